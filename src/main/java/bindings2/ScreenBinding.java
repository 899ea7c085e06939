/*
 * Holds the views of a screen built on a constraint layout: back and close image buttons, a
 * Material action button, a progress-style payment button, a nested constraint layout for the
 * camera, a still image view, a camera preview and a toolbar. Every field is set once by the
 * constructor, and getRoot returns the outer layout.
 */
package bindings2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.FilledProgressButton;

public final class ScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backButton;
    public final MaterialButton actionButton;
    public final FilledProgressButton paymentButton;
    public final ImageButton closeButton;
    public final ConstraintLayout cameraContainer;
    public final ImageView previewImage;
    public final PreviewView cameraPreview;
    public final MaterialToolbar toolbar;

    /**
     * Two ImageButton and two ConstraintLayout parameters share this list: back comes before
     * close, and the root comes before the camera container. Swapping either pair still compiles
     * but stores the views under the wrong names.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, ImageButton imageButton, MaterialButton materialButton, FilledProgressButton filledProgressButton, ImageButton imageButton2, ConstraintLayout constraintLayout2, ImageView imageView, PreviewView previewView, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.backButton = imageButton;
        this.actionButton = materialButton;
        this.paymentButton = filledProgressButton;
        this.closeButton = imageButton2;
        this.cameraContainer = constraintLayout2;
        this.previewImage = imageView;
        this.cameraPreview = previewView;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
