package experience;

import java.util.Map;

/** The experience's secrets (its service addresses and keys) by name; values and secrets are one map. */
public final class ExperienceRepository {
    public final Map<String, String> values;
    public final Map<String, String> secrets;

    public ExperienceRepository(Map<String, String> values) {
        this.values = values;
        this.secrets = values;
    }
}
