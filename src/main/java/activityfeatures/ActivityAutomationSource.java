package activityfeatures;

import com.allevan.event.automation.Automation;

/** The key EventModule registers the activities' automation source under (app.bindings.DependencyBindings(5)). */
public final class ActivityAutomationSource {
    public static final Automation.Key KEY = new Automation.Key("Activities.AutomationSource");
}
