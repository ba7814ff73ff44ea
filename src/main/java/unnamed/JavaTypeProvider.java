/*
 * Lazily produces the java.lang.reflect.Type of one parameter of owner's callable. With kind 0,
 * the type comes from ReflectionTypes.typeOf on the parameter descriptor. With any other kind, it
 * comes from the callable itself: an instance receiver of a kind-2 callable takes the receiver
 * type of its containing declaration, and every other parameter reads the caller's parameter types
 * at owner.index. Multi-field callers and expanded callers can give several types for one
 * parameter; more than one is wrapped in a CompoundType.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;

public final class JavaTypeProvider implements ValueProducer {
   public final int kind;
   public final ParameterTypeSource owner;

   public JavaTypeProvider(ParameterTypeSource owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return ReflectionTypes.typeOf(owner.getDescriptor());
         default: {
            ParameterDescriptorRef declaration = owner.getDescriptor();
            int index = owner.index;
            CallableRef callable = owner.callable;
            Object result;
            // This branch applies only when the parameter is the callable's own instance receiver
            // and the descriptor kind is 2. In that case the type comes from the containing
            // declaration, not from the caller.
            if (declaration instanceof ReceiverParameterRef && Checks.areEqual(ReflectionTypes.instanceReceiverParameter(callable.getDescriptor()), declaration) && callable.getDescriptor().getKind() == 2) {
               DeclarationNode container = callable.getDescriptor().getContainingDeclaration();
               result = ReflectionTypes.receiverTypeOf((CallableDescriptorRef)container);
               // When no receiver type is found, the message goes to Diagnostics.report, and if
               // that returns, null is the result.
               if (result == null) {
                  Diagnostics.report("Cannot determine receiver Java type of inherited declaration: ", declaration);
                  result = null;
               }
            } else {
               CallerRef caller = callable.getCaller();
               if (caller instanceof MultiFieldCaller) {
                  Collection types;
                  // Bound callables count slots with range 0 in front, so ranges are shifted back
                  // by that range's last + 1. Example: slotRange(0) = 0..0 gives offset 1; for
                  // index 0, slotRange(1) = 1..2 then slices delegate types 0..1.
                  if (callable.isBound()) {
                     MultiFieldCaller multiCaller = (MultiFieldCaller)caller;
                     IntSpan span = multiCaller.slotRange(index + 1);
                     int offset = multiCaller.slotRange(0).last + 1;
                     types = ListOps.slice(multiCaller.delegate.getParameterTypes(), new IntInterval(span.first - offset, span.last - offset, 1));
                  } else {
                     MultiFieldCaller multiCaller = (MultiFieldCaller)caller;
                     // Unbound callables use the slot range at index directly as positions in the
                     // delegate's parameter types.
                     IntInterval range = multiCaller.slotRange(index);
                     types = ListOps.slice(multiCaller.delegate.getParameterTypes(), range);
                  }
                  Type[] typeArray = (Type[])types.toArray(new Type[0]);
                  Type[] copy = Arrays.copyOf(typeArray, typeArray.length);
                  int length = copy.length;
                  // An empty slice throws ReflectionError. A single type is returned as-is, and
                  // two or more are combined into a CompoundType.
                  if (length == 0) {
                     throw new ReflectionError("Expected at least 1 type for compound type");
                  }
                  if (length != 1) {
                     result = new CompoundType(copy);
                  } else {
                     result = (Type)ArrayOps.single(copy);
                  }
               } else if (caller instanceof ExpandedCaller) {
                  // The expanded classes recorded for this index follow the same rule: none
                  // throws, one is returned, and several become a CompoundType.
                  Class[] classes = (Class[])((Collection)((ExpandedCaller)caller).expandedTypes.get(index)).toArray(new Class[0]);
                  Type[] copy = Arrays.copyOf(classes, classes.length);
                  int length = copy.length;
                  if (length == 0) {
                     throw new ReflectionError("Expected at least 1 type for compound type");
                  }
                  if (length != 1) {
                     result = new CompoundType(copy);
                  } else {
                     result = (Type)ArrayOps.single(copy);
                  }
               } else {
                  // Every other caller has exactly one parameter type per index, read directly.
                  result = (Type)caller.getParameterTypes().get(index);
               }
            }
            return result;
         }
      }
   }
}
