package activityfeatures;

import com.allevan.event.automation.Automation;

/** The key EventModule registers the activities' automation target under (ServiceFactory(3)). */
public final class ActivityAutomationTarget {
    public static final Automation.Key KEY = new Automation.Key("Activities.AutomationTarget");
}
