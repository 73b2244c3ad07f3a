/*
 * Contract for a descriptor that is both callable and a constant expression, giving its input and
 * output types and normalized or re-optioned copies of itself.
 */
package unnamed;

import java.util.ArrayList;

public interface TypedDescriptor extends CallableDescriptor, ConstantExpression {
    DescriptorKind getKind();

    GetterDescriptor getGetter();

    FieldDescriptor inputType();

    boolean isValid();

    ArrayList elements();

    FieldDescriptor outputType();

    TypedDescriptor normalize();

    TypedDescriptor withOptions(DescriptorOptions options);
}
