// Stand-in name for androidx.lifecycle's DefaultLifecycleObserver as LayoutNavigation registers one on a fragment's lifecycle.
package P1;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface I_2 extends DefaultLifecycleObserver {
}
