/*
 * Resets the path builder from the angle and the product x*y, then adds one straight segment to an
 * end point computed from them.
 */
package app.ui;

public class ArcPathCommand extends CornerPathBase {
    public float lastAngle = -1f;

    @Override
    public void drawArc(
            PathBuilder path,
            float angle,
            float x,
            float y
    ) {
        path.reset(
                0,
                x * y,
                180,
                180 - angle
        );

        //最后一个点的位置
        double lx = Math.sin(Math.toRadians(angle)) * y * x;
        // sin(90 - angle) equals cos(angle), so angle 90 with x*y of 10 gives the end point (10,
        // 0).
        double ly = Math.sin(Math.toRadians(90 - angle)) * y * x;

        path.lineTo((float) lx, (float) ly);
    }
}
