/*
 * Immutable scale setting with horizontal and vertical factors, a target, an animation source, a
 * timestamp and a count, all set once by the constructor.
 */
package app.config;

import ui.animation.AnimationSource;

public final class ScaleConfig {
    public final int count;
    public final long timestamp;
    public final AnimationSource source;
    public final app.scale.ScaleTarget target;
    public final double scaleX;
    public final double scaleY;

    public ScaleConfig(long timestamp, AnimationSource source, app.scale.ScaleTarget target, double scaleX, double scaleY, int count) {
        this.timestamp = timestamp;
        this.source = source;
        this.target = target;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.count = count;
    }
}
