/*
 * Demonstrates Vector3 by building a = (1, 2, 3) and b = (4, -1, 2) and printing the result of
 * each operation. The plane checks all use the plane y = 1, given by the point (0, 1, 0) and the
 * normal Up.
 */
import com.cocos.arbase.Vector3;

import java.util.Arrays;

// Calls each public operation of Vector3 on a few vectors and prints the results.
public class Example {
    static void print(String label, Vector3 v) {
        // Each vector is printed through toArray, so Arrays.toString shows it as [x, y, z].
        System.out.println(label + " = " + Arrays.toString(v.toArray()));
    }

    public static void main(String[] args) {
        Vector3 a = new Vector3(1f, 2f, 3f);
        Vector3 b = new Vector3(4f, -1f, 2f);
        print("a", a);
        print("b", b);
        print("new Vector3(2)", new Vector3(2f));
        print("Forward", Vector3.Forward);
        print("a.clone()", a.clone());
        print("a + b", a.add(b));
        print("a - b", a.subtract(b));
        print("a * 2", a.multiply(2f));
        System.out.println("a . b = " + a.dot(b));
        System.out.println("|(3, 4, 0)| = " + new Vector3(3f, 4f, 0f).length());
        print("(3, 4, 0) normalized", new Vector3(3f, 4f, 0f).normalized());
        // Projecting onto (0, 2, 0) keeps only the y part: a·n = 4 and |n|² = 4, which gives (0,
        // 2, 0), as Vector3Test expects.
        print("a projected onto (0, 2, 0)", a.project(new Vector3(0f, 2f, 0f)));
        print("a projected onto the plane with normal Up", Vector3.vectorProjectToPlane(a, Vector3.Up));
        Vector3 planePoint = new Vector3(0f, 1f, 0f);
        print("a projected onto the plane y = 1", Vector3.pointProjectToPlane(a, planePoint, Vector3.Up));
        // The ends at y = -1 and y = 3 lie on opposite sides of y = 1, so this prints true; the
        // next segment lies wholly above the plane and prints false.
        System.out.println("segment (0,-1,0)-(0,3,0) crosses y = 1: "
                + Vector3.isSegmentIntersectWithPlane(new Vector3(0f, -1f, 0f), new Vector3(0f, 3f, 0f), planePoint, Vector3.Up));
        System.out.println("segment (0,2,0)-(0,3,0) crosses y = 1: "
                + Vector3.isSegmentIntersectWithPlane(new Vector3(0f, 2f, 0f), new Vector3(0f, 3f, 0f), planePoint, Vector3.Up));
        // Geometrically, 5 - t = 1 gives t = 4, so the line meets the plane at (4, 1, 0).
        print("line from (0,5,0) along (1,-1,0) meets y = 1 at",
                Vector3.intersetOfLineAndPlane(new Vector3(0f, 5f, 0f), new Vector3(1f, -1f, 0f), planePoint, Vector3.Up));
        print("min(a, b)", Vector3.min(a, b));
        print("max(a, b)", Vector3.max(a, b));
    }
}
