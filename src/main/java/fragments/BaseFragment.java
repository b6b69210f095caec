package fragments;

/** A page's fragment over its layout data (app.interests.SupplierTask reads the interests picker's). */
public abstract class BaseFragment extends app.fragments.BaseFragment {
    public abstract Object getLayoutData();
}
