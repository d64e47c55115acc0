/*
 * Fit strategies for a transition between two rectangles, where one dimension is interpolated and
 * both rectangles are scaled uniformly so that dimension matches. forFitMode selects FIT_WIDTH or
 * FIT_HEIGHT from an explicit mode or from the bounds' proportions, evaluate computes the scaled
 * sizes, and adjustBounds trims the other dimension by the size gap times a fraction.
 */
package app.ui;

import android.graphics.RectF;

public abstract class RectFitModes {
    public static final RectFitMode FIT_WIDTH = new RectFitMode() {
        @Override
        public FitResult evaluate(float progress, float rangeStart, float rangeEnd, float startWidth, float startHeight, float endWidth, float endHeight) {
            float currentWidth = TransitionMath.lerp(startWidth, endWidth, rangeStart, rangeEnd, progress, true);
            float startScale = currentWidth / startWidth;
            float endScale = currentWidth / endWidth;
            return new FitResult(startScale, endScale, currentWidth, startHeight * startScale, currentWidth, endHeight * endScale);
        }

        @Override
        public boolean startExceedsEnd(FitResult result) {
            return result.startHeight > result.endHeight;
        }

        @Override
        public void adjustBounds(RectF bounds, float fraction, FitResult result) {
            // Only the bottom edge moves, by the height gap times fraction; with heights 60 and 75
            // and fraction 0.5 the bottom rises by 7.5.
            bounds.bottom -= Math.abs(result.endHeight - result.startHeight) * fraction;
        }
    };
    public static final RectFitMode FIT_HEIGHT = new RectFitMode() {
        @Override
        public FitResult evaluate(float progress, float rangeStart, float rangeEnd, float startWidth, float startHeight, float endWidth, float endHeight) {
            float currentHeight = TransitionMath.lerp(startHeight, endHeight, rangeStart, rangeEnd, progress, true);
            float startScale = currentHeight / startHeight;
            float endScale = currentHeight / endHeight;
            return new FitResult(startScale, endScale, startWidth * startScale, currentHeight, endWidth * endScale, currentHeight);
        }

        @Override
        public boolean startExceedsEnd(FitResult result) {
            return result.startWidth > result.endWidth;
        }

        @Override
        public void adjustBounds(RectF bounds, float fraction, FitResult result) {
            // The width gap is split evenly between both sides, keeping the rectangle centered
            // horizontally.
            float inset = (Math.abs(result.endWidth - result.startWidth) / 2.0f) * fraction;
            bounds.left += inset;
            bounds.right -= inset;
        }
    };

    // Mode 0 picks automatically from the bounds, 1 is width, 2 is height.
    public static RectFitMode forFitMode(int fitMode, boolean useStartBounds, RectF startBounds, RectF endBounds) {
        if (fitMode != 0) {
            if (fitMode != 1) {
                if (fitMode != 2) {
                    throw new IllegalArgumentException("Invalid fit mode: " + fitMode);
                }
                return FIT_HEIGHT;
            }
            return FIT_WIDTH;
        }
        if (shouldFitToWidth(useStartBounds, startBounds, endBounds)) {
            return FIT_WIDTH;
        }
        return FIT_HEIGHT;
    }

    public static boolean shouldFitToWidth(boolean useStartBounds, RectF startBounds, RectF endBounds) {
        float startWidth = startBounds.width();
        float startHeight = startBounds.height();
        float endWidth = endBounds.width();
        float endHeight = endBounds.height();
        float scaledEndHeight = endHeight * startWidth / endWidth;
        float scaledEndWidth = endWidth * startHeight / startWidth;
        if (useStartBounds) {
            // With start 100x50 and end 200x200 the end height scaled to width 100 is 100, which
            // is at least 50, so width fitting is chosen.
            return scaledEndHeight >= startHeight;
        }
        return scaledEndWidth >= endHeight;
    }
}
