/*
 * Gives a type's classifier and the list of parameters its constructor declares.
 */
package unnamed;

import java.util.List;

public interface TypeConstructorRef {
    ClassifierRef getClassifier();

    List getParameters();
}
