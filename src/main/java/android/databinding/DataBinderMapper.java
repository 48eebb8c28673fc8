/*
 * Forwards every lookup unchanged to one shared DataBinderMapperImpl instance, so any number of
 * mappers created with new DataBinderMapper() share its state. Each method is a single delegating
 * call that passes its arguments through and returns the impl's answer as it is.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil creates with new DataBinderMapper(). Every call goes to one
 * DataBinderMapperImpl, built on first use through Holder, because that class extends this one.
 */
public class DataBinderMapper {
    // The manifest's minSdkVersion. From 14 up, ViewDataBinding keeps itself in the
    // R.id.dataBinding tag of the root view.
    static final int TARGET_MIN_SDK = 17;

    public DataBinderMapper() {
    }

    /**
     * Lazy holder: the JVM runs this class's initializer once, on the first call to any method
     * below, and not when DataBinderMapper itself loads.
     */
    private static class Holder {
        static final DataBinderMapper IMPL = new DataBinderMapperImpl();
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        return Holder.IMPL.getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return Holder.IMPL.getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return Holder.IMPL.getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return Holder.IMPL.convertBrIdToString(id);
    }
}
