// Stand-in for the support library's ViewPropertyAnimatorCompat, served only as an AAR: empty, as
// only its name is used.
package android.support.v4.view;

public final class ViewPropertyAnimatorCompat {
}
