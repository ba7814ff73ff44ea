/*
 * A type constructor that points back to its classifier and that classifier's type parameters. The
 * classifier may be null, as in ErrorTypeRef; AliasDescriptor.initialize builds one for itself.
 */
package unnamed;

import java.util.List;

public final class ClassifierConstructor implements TypeConstructorRef {
    public final ClassifierRef classifier;
    public final List parameters;

    public ClassifierConstructor(ClassifierRef classifier, List parameters) {
        this.classifier = classifier;
        this.parameters = parameters;
    }

    @Override
    public ClassifierRef getClassifier() {
        return classifier;
    }

    @Override
    public List getParameters() {
        return parameters;
    }
}
