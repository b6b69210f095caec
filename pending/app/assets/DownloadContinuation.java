/*
 * Holds the suspended state of a download call: a resume label, the manager it runs on, the last
 * resumed value, and name and file slots. When resumed, it re-enters the static download method
 * with itself.
 */
package app.assets;

import async.Resumable;

import suspending.BaseStep;
import suspending.StepMetadata;

import java.io.File;

@StepMetadata(c = "com.allevan.core.asset.manager.ConcreteAssetsManager", f = "ConcreteAssetsManager.kt", l = {135}, m = "download")
public final class DownloadContinuation extends BaseStep {
    public int label;
    public final ConcreteAssetsManager manager;
    public Object result;
    public String name;
    public File file;

    public DownloadContinuation(ConcreteAssetsManager concreteAssetsManager, Resumable continuation) {
        super((Resumable) continuation);
        this.manager = concreteAssetsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits. It then passes this object as the
        // continuation, with null for the other two arguments.
        this.label |= Integer.MIN_VALUE;
        return ConcreteAssetsManager.download(this.manager, null, null, this);
    }
}
