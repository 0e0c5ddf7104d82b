/*
 * Wraps another Drawable and forwards drawing, sizing, state, tint and callback traffic to it. The
 * public wrappedDrawable field is the only state, and it may be null or replaced at any time.
 * Every method checks for null first. With nothing wrapped, draw and the setters do nothing, the
 * boolean methods return false, and the getters fall back to fixed values or the Drawable base
 * class. Scheduling and invalidation requests arriving through Drawable.Callback are re-raised as
 * this wrapper's own, so its host sees them as coming from the wrapper.
 */
package app.device;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class DrawableWrapper extends Drawable implements Drawable.Callback
{
    /**
     * Read on every call rather than cached, so assigning a new drawable takes effect on the next
     * draw or query; the new drawable gets no bounds or state until those are set again.
     */
    public Drawable wrappedDrawable;

    @Override
    public void draw(Canvas canvas) {
        if (wrappedDrawable != null) {
            wrappedDrawable.draw(canvas);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // With nothing wrapped this reports no configuration-dependent changes.
        return wrappedDrawable == null ? 0: wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        // Returns the wrapper itself when empty, so callers never receive null here.
        return wrappedDrawable == null ? this: wrappedDrawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        // Falls back to the base Drawable's intrinsic height when empty; the width and
        // minimum-size getters below follow the same rule.
        return wrappedDrawable == null ? super.getIntrinsicHeight(): wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrappedDrawable == null ? super.getIntrinsicWidth(): wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrappedDrawable == null ? super.getMinimumHeight(): wrappedDrawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrappedDrawable == null ? super.getMinimumWidth(): wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        // Reports 0 when empty instead of consulting the base class.
        return wrappedDrawable == null ? 0: wrappedDrawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrappedDrawable != null && wrappedDrawable.getPadding(padding);
    }

    @Override
    public int[] getState() {
        // With nothing wrapped, reports the wildcard state set rather than the state last passed
        // to setState, because setState stores nothing in this wrapper.
        return wrappedDrawable == null ? StateSet.WILD_CARD: wrappedDrawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        // A null region tells the caller no transparent area is known.
        return wrappedDrawable == null ? null: wrappedDrawable.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Runs when a drawable that uses this object as its callback changes appearance; the
        // wrapper invalidates itself so its own host redraws.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return wrappedDrawable != null && wrappedDrawable.isAutoMirrored();
    }

    @Override
    public boolean isStateful() {
        return wrappedDrawable != null && wrappedDrawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        if (wrappedDrawable != null) {
            wrappedDrawable.jumpToCurrentState();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Copies the wrapper's new bounds onto the wrapped drawable, so both draw into the same
        // rectangle.
        if (wrappedDrawable != null) {
            wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    public boolean onLevelChange(int level) {
        // Reports whether the wrapped drawable changed on the new level, which decides whether the
        // caller redraws; the result is false when empty.
        return wrappedDrawable != null && wrappedDrawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Animation frames from the wrapped drawable are scheduled under the wrapper, so the
        // host's scheduler sees only the wrapper.
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setAutoMirrored(mirrored);
        }
    }

    @Override
    public void setChangingConfigurations(int configs) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setChangingConfigurations(configs);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setColorFilter(cf);
        }
    }

    @Override
    public void setDither(boolean dither) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setDither(dither);
        }
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setFilterBitmap(filter);
        }
    }

    @Override
    public void setHotspot(float x, float y) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setHotspot(x, y);
        }
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public boolean setState(int[] stateSet) {
        // Returns true only when the wrapped drawable says its appearance changed.
        return wrappedDrawable != null && wrappedDrawable.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setTint(tintColor);
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setTintList(tint);
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setTintMode(tintMode);
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The return value comes only from the wrapped drawable.
        return wrappedDrawable != null && wrappedDrawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Cancels through the wrapper, matching scheduleDrawable, which posted under the wrapper.
        unscheduleSelf(what);
    }
}
