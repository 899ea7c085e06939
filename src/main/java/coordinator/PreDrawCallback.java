/*
 * Pre-draw listener whose type selects the action. Type 0 tells a CoordinatorLayout its children
 * may have changed. Type 1 delivers pending image sizes for a weakly held ViewSizeTracker. Any
 * other type syncs a DocumentState with its view's rotation. Every branch returns true, so drawing
 * always proceeds.
 */
package coordinator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import animation.DocumentState;

import com.bumptech.glide.request.SingleRequest;

import imagetarget.SizeCallback;
import imagetarget.ViewSizeTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {

  public final int type;
  public final Object target;

  public PreDrawCallback(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * The tracker is held weakly; once it is collected, the type 1 branch does nothing.
   */
  public PreDrawCallback(ViewSizeTracker sizeTracker) {
    this.type = 1;
    this.target = new WeakReference<>(sizeTracker);
  }

  @Override
  public final boolean onPreDraw() {
    switch (type) {

      case 0: {
        ((CoordinatorLayout) target).onChildViewsChanged(0); // Draw pass
        return true;
      }

      case 1: {
        if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
          Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }
        ViewSizeTracker vt = (ViewSizeTracker) WeakReference.class.cast(target).get();
        if (vt != null) {
          ArrayList<SizeCallback> cbs = vt.callbacks;
          if (!cbs.isEmpty()) {
            View view = vt.view;
            int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
            ViewGroup.LayoutParams widthParams = view.getLayoutParams();
            int paramWidth = widthParams != null ? widthParams.width : 0;
            // A null LayoutParams contributes 0 as the requested size.
            int currentWidth = vt.getTargetDimen(view.getWidth(), paramWidth, horizontalPadding);
            int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
            ViewGroup.LayoutParams heightParams = view.getLayoutParams();
            int paramHeight = heightParams != null ? heightParams.height : 0;
            int currentHeight = vt.getTargetDimen(view.getHeight(), paramHeight, verticalPadding);
            // Integer.MIN_VALUE requests the original size
            if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE) && (currentHeight > 0 || currentHeight == Integer.MIN_VALUE)) {
              // Looping over a copy lets onSizeReady change the tracker's list safely. Each
              // callback is cast to SingleRequest, so any other SizeCallback would throw.
              for (SizeCallback cb : new ArrayList<>(cbs)) {
                ((SingleRequest) cb).onSizeReady(currentWidth, currentHeight);
              }
              // Sizes are delivered once: the listener is unregistered and the callbacks are
              // cleared. The isAlive check avoids removing a listener from a dead observer, which
              // throws.
              ViewTreeObserver observer = view.getViewTreeObserver();
              if (observer.isAlive()) {
                observer.removeOnPreDrawListener(vt.layoutListener);
              }
              vt.layoutListener = null;
              cbs.clear();
            }
          }
        }
        return true;
      }

      default: {
        DocumentState shapeDrawer = (DocumentState) target;
        float mapRotation = shapeDrawer.view.getRotation();
        // The update runs only when the rotation actually changed, using an exact float
        // comparison.
        if (shapeDrawer.rotation != mapRotation) {
          shapeDrawer.rotation = mapRotation;
          shapeDrawer.updateFromViewRotation();
        }
        return true;
      }
    }
  }
}
