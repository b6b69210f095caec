/*
 * Type node with untyped arguments, a classifier, presentable and rendered names, and nullability.
 */
package app.metadata;

import java.util.ArrayList;

public interface TypeDescriptor extends TypeNode {
    ArrayList getArguments();

    ClassDescriptor getClassifier();

    String getPresentableName();

    String getRenderedName();

    boolean isNullable();
}
