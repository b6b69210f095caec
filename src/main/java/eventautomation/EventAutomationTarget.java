package eventautomation;

import com.allevan.event.automation.Automation;

/** The key EventModule registers the event's automation target under (ServiceFactory(2)). */
public final class EventAutomationTarget {
    public static final Automation.Key KEY = new Automation.Key("Event.AutomationTarget");
}
