package eventautomation;

import com.allevan.event.automation.Automation;

/** The key EventModule registers the event's automation source under (FeatureBindingFactory(4)). */
public final class EventAutomationSource {
    public static final Automation.Key KEY = new Automation.Key("Event.AutomationSource");
}
