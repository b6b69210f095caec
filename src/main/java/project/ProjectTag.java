package project;

/** A project tag, its value set after it is made. */
public final class ProjectTag {
    public String tag;
}
