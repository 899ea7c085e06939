package webview;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A screen showing a web page: its progress view shows while the page loads, its content once it has. */
public abstract class FlowConstants extends Fragment {
    public View progressBar;
    public View content;
}
