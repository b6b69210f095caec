// Stand-in name for androidx.lifecycle.ViewModel, as the renamed code extends it.
package androidx.lifecycle;

public abstract class U_2 extends ViewModel {
}
