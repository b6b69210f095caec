package permissions;

/** Handed on with a permission request, for the dialog shown before the app's settings open. */
public interface SettingsDialogProvider {
}
