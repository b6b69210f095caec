/*
 * Named descriptor exposing its parameters as an untyped ArrayList.
 */
package app.metadata;

import java.util.ArrayList;

public interface TypeParameterHolder extends NamedDescriptor {
    ArrayList getParameters();
}
