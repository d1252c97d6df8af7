/*
 * Checks Vector3 arithmetic, projections, plane tests and per-component min/max against
 * hand-computed values. Operands a = (1, 2, 3) and b = (4, -1, 2) are shared, and components are
 * compared with a float tolerance.
 */
package com.cocos.arbase;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class Vector3Test {
    /**
     * Compares the components from toArray within 1e-5, which absorbs float rounding in results
     * such as 0.6 from 3/5.
     */
    private static void assertVector(float x, float y, float z, Vector3 v) {
        Float[] c = v.toArray();
        assertEquals(x, c[0], 1e-5f);
        assertEquals(y, c[1], 1e-5f);
        assertEquals(z, c[2], 1e-5f);
    }

    /**
     * By default JUnit creates a new test instance for each method, so these fields start fresh in
     * every test.
     */
    private final Vector3 a = new Vector3(1f, 2f, 3f);
    private final Vector3 b = new Vector3(4f, -1f, 2f);

    @Test
    void cloneIsAnEqualCopyWithItsOwnArray() {
        Vector3 copy = a.clone();
        assertVector(1f, 2f, 3f, copy);
        // The arrays returned by toArray for the original and the copy must be distinct objects.
        assertNotSame(a.toArray(), copy.toArray());
    }

    @Test
    void arithmeticReturnsNewVectorsAndLeavesOperandsAlone() {
        assertVector(5f, 1f, 5f, a.add(b));
        assertVector(-3f, 3f, 1f, a.subtract(b));
        assertVector(2f, 4f, 6f, a.multiply(2f));
        assertEquals(8f, a.dot(b), 1e-5f);
        assertVector(0f, 1f, 0f, Vector3.Zero.add(Vector3.Up));
        // Rechecking a and the shared Zero constant shows that the operations returned new vectors
        // instead of editing their operands.
        assertVector(1f, 2f, 3f, a);
        assertVector(0f, 0f, 0f, Vector3.Zero);
    }

    @Test
    void lengthAndNormalized() {
        Vector3 v = new Vector3(3f, 4f, 0f);
        assertEquals(5f, v.length(), 1e-5f);
        assertVector(0.6f, 0.8f, 0f, v.normalized());
    }

    @Test
    void projectionOntoNonUnitVectorAndOffsetPlane() {
        Vector3 normal = new Vector3(0f, 2f, 0f);
        assertVector(0f, 2f, 0f, a.project(normal));
        // (1, 2, 3) minus its normal part (0, 2, 0) leaves (1, 0, 3); for the plane through (5, 1,
        // 5), a minus that point is (-4, 1, -2), its normal part is (0, 1, 0), so the result is
        // (1, 1, 3).
        assertVector(1f, 0f, 3f, Vector3.vectorProjectToPlane(a, normal));
        assertVector(1f, 1f, 3f, Vector3.pointProjectToPlane(a, new Vector3(5f, 1f, 5f), normal));
    }

    @Test
    void segmentCrossesPlaneOnlyWithEndsOnOppositeSides() {
        Vector3 planePoint = new Vector3(0f, 1f, 0f);
        Vector3 top = new Vector3(0f, 3f, 0f);
        assertTrue(Vector3.isSegmentIntersectWithPlane(new Vector3(2f, -1f, 0f), top, planePoint, Vector3.Up));
        assertFalse(Vector3.isSegmentIntersectWithPlane(new Vector3(0f, 2f, 0f), top, planePoint, Vector3.Up));
        // A segment with one end lying on the plane is expected to count as no crossing.
        assertFalse(Vector3.isSegmentIntersectWithPlane(planePoint, top, planePoint, Vector3.Up));
    }

    @Test
    void lineMeetsPlane() {
        Vector3 hit = Vector3.intersetOfLineAndPlane(new Vector3(0f, 5f, 0f), new Vector3(1f, -0.5f, 0f),
                new Vector3(0f, 1f, 0f), Vector3.Up);
        // 5 - 0.5t = 1 gives t = 8, so the hit point is (8, 1, 0).
        assertVector(8f, 1f, 0f, hit);
        Vector3 away = Vector3.intersetOfLineAndPlane(new Vector3(0f, 5f, 0f), new Vector3(-1f, 0.5f, 0f),
                new Vector3(0f, 1f, 0f), Vector3.Up);
        // The reversed direction gives t = -8 and the same point, so the line is treated as
        // infinite both ways, not as a ray.
        assertVector(8f, 1f, 0f, away);
    }

    @Test
    void minAndMaxPerComponent() {
        // min is (min(1,4), min(2,-1), min(3,2)) = (1, -1, 2); max likewise gives (4, 2, 3).
        assertVector(1f, -1f, 2f, Vector3.min(a, b));
        assertVector(4f, 2f, 3f, Vector3.max(a, b));
    }
}
