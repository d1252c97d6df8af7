/*
 * Provides a 3D float vector built on a generic base class. It supplies the protected element
 * operations the base declares, plus geometry helpers that build on each other. project uses dot
 * and multiply, the plane projections use project and subtract, and the segment and line tests
 * both start from pointProjectToPlane. The named constants give the unit axes, with Forward
 * pointing along negative z.
 */
package com.cocos.arbase;

import androidx.annotation.NonNull;

public class Vector3 extends Vec3Base<Vector3, Float> {
    public final static Vector3 Zero = new Vector3(0f, 0f, 0f);
    public final static Vector3 Up = new Vector3(0f, 1f, 0f);
    public final static Vector3 Down = new Vector3(0f, -1f, 0f);
    public final static Vector3 Left = new Vector3(-1f, 0f, 0f);
    public final static Vector3 Right = new Vector3(1f, 0f, 0f);
    public final static Vector3 Forward = new Vector3(0f, 0f, -1f);
    public final static Vector3 Back = new Vector3(0f, 0f, 1f);

    public Vector3(float number) {
        super(number);
        // The array holds the components as they are at construction time, and toArray hands out
        // this same array rather than a copy.
        data = new Float[]{x, y, z};
    }

    public Vector3(float x, float y, float z) {
        super(x, y, z);
        data = new Float[]{x, y, z};
    }

    public Float[] toArray() {
        return data;
    }

    @NonNull
    @Override
    public Vector3 clone() {
        return new Vector3(x, y, z);
    }

    @Override
    protected Float add(Float e0, Float e1) {
        return e0 + e1;
    }

    @Override
    protected Float add(Float e0, Float e1, Float e2) {
        return e0 + e1 + e2;
    }

    @Override
    protected Float subtract(Float e0, Float e1) {
        return e0 - e1;
    }

    @Override
    protected Float multiply(Float e0, Float e1) {
        return e0 * e1;
    }

    @Override
    protected Float multiply(Float e0, Float e1, Float e2) {
        return e0 * e1 * e2;
    }

    @Override
    protected boolean compare(Float e0, Float e1) {
        // Returns true for equal values as well, so this is a greater-or-equal test rather than a
        // strict one.
        return e0 >= e1;
    }

    // 向量减法，运算结果不会修改向量本身
    @Override
    public Vector3 subtract(Vector3 vt) {
        return new Vector3(x.floatValue() - vt.x.floatValue(), y.floatValue() - vt.y.floatValue(), z.floatValue() - vt.z.floatValue());
    }

    // 向量缩放，运算结果不会修改向量本身
    public Vector3 multiply(float number) {
        return new Vector3(x.floatValue() * number, y.floatValue() * number, z.floatValue() * number);
    }

    // 向量在另一向量上的投影，运算结果不会修改向量本身
    public Vector3 project(Vector3 onNormal) {
        // Scales onNormal by dot(v,n)/dot(n,n); for example, (3,4,0) onto (0,2,0) gives 8/4 = 2
        // and so (0,4,0). A zero onNormal makes this 0/0.
        return onNormal.multiply(dot(onNormal) / onNormal.dot(onNormal));
    }

    // 向量长度，只读
    public float length() {
        // Euclidean length, for example (3,4,0) gives 5.
        return (float) Math.sqrt(x.floatValue() * x.floatValue() + y.floatValue() * y.floatValue() + z.floatValue() * z.floatValue());
    }


    // 向量标准化，运算结果不会修改向量本身
    public Vector3 normalized() {
        // A zero vector gives 1/0 = Infinity here, and Infinity times 0 yields NaN components.
        return multiply(1f / length());
    }

    // 向量向平面投影向量
    public static Vector3 vectorProjectToPlane(Vector3 vector, Vector3 onNormal) {
        // Removes the part along onNormal, so (3,4,0) with normal (0,1,0) becomes (3,0,0).
        return vector.subtract(vector.project(onNormal));
    }

    // 点在平面中的投影向量
    public static Vector3 pointProjectToPlane(Vector3 point, Vector3 planePoint, Vector3 onNormal) {
        // Measures the point from planePoint, then drops the normal part; point (1,5,2),
        // planePoint (0,1,0) and normal (0,1,0) give offset (1,4,2), minus (0,4,0), so the result
        // is (1,1,2).
        return point.subtract(point.subtract(planePoint).project(onNormal));
    }

    // 线段与平面相交判定
    public static boolean isSegmentIntersectWithPlane(Vector3 linePoint0, Vector3 linePoint1, Vector3 planePoint, Vector3 onNormal) {
            // Each foot vector points from an endpoint to its projection on the plane.
            Vector3 footPoint0 = pointProjectToPlane(linePoint0, planePoint, onNormal);
            Vector3 footPoint1 = pointProjectToPlane(linePoint1, planePoint, onNormal);
            Vector3 vtLp2Fp_0 = footPoint0.subtract(linePoint0);
            Vector3 vtLp2Fp_1 = footPoint1.subtract(linePoint1);

            if (vtLp2Fp_0 != Vector3.Zero && vtLp2Fp_1 != Vector3.Zero)
            {
                // 两端点到垂足的方向相反时，端点在平面两侧
                if (vtLp2Fp_0.normalized().dot(vtLp2Fp_1.normalized()) < 0) {
                    return true;
                }
            }

        // Also reached when an endpoint lies on the plane, since normalizing its zero foot vector
        // gives NaN and NaN < 0 is false.
        return false;
    }

    // 直线与平面交点
    public static Vector3 intersetOfLineAndPlane(Vector3 linePoint, Vector3 lineVt, Vector3 planePoint, Vector3 onNormal) {
        Vector3 footPoint = pointProjectToPlane(linePoint, planePoint, onNormal);
        Vector3 vtLtPrj2Normal = lineVt.project(onNormal);
        Vector3 vtLp2Fp = footPoint.subtract(linePoint);
        // Signed ratio of the point's distance to the plane over the normal-direction part of
        // lineVt. For example, a distance of 2 and a normal part of length 0.5 give 4 steps of
        // lineVt, or -4 when lineVt points away from the plane. If lineVt is parallel to the
        // plane, the divisor is 0.
        float ratio = vtLp2Fp.dot(vtLtPrj2Normal) / vtLtPrj2Normal.dot(vtLtPrj2Normal);
        // Steps ratio copies of lineVt from linePoint, and the result is the point where the line
        // meets the plane.
        return linePoint.add(lineVt.multiply(ratio));
    }

    // 各分量取较小者构成一个新向量
    public static Vector3 min(Vector3 v0, Vector3 v1) {
        // Math.min returns NaN if either component is NaN, and max behaves the same way.
        float x = Math.min(v0.x.floatValue(), v1.x.floatValue());
        float y = Math.min(v0.y.floatValue(), v1.y.floatValue());
        float z = Math.min(v0.z.floatValue(), v1.z.floatValue());
        return new Vector3(x, y, z);
    }

    // 各分量取较大者构成一个新向量
    public static Vector3 max(Vector3 v0, Vector3 v1) {
        float x = Math.max(v0.x.floatValue(), v1.x.floatValue());
        float y = Math.max(v0.y.floatValue(), v1.y.floatValue());
        float z = Math.max(v0.z.floatValue(), v1.z.floatValue());
        return new Vector3(x, y, z);
    }
}
