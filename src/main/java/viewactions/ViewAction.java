package viewactions;

/** An action on a view that the reducer posts to the view's thread. */
public interface ViewAction extends Runnable {
}
