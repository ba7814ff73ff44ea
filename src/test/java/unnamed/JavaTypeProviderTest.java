/*
 * Checks which Java type JavaTypeProvider reports for a parameter. Kind 0 returns the parameter
 * descriptor's own type. Kind 1 asks the callable's caller: a plain caller gives one slot's type,
 * a MultiFieldCaller or an ExpandedCaller may give a CompoundType of several, and an inherited
 * member's receiver gives its class.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Type;
import java.util.List;
import org.junit.Test;

public class JavaTypeProviderTest {
    final DeserializedMember member = new DeserializedMember(new MemberName("f"), 0, null, 0);
    final ParameterDescriptorRef parameter = new ParameterDescriptorRef(TypeAliasExpanderTest.type(new CallableDescriptorRef(new MemberName("Int"), null), List.of(), false));

    /**
     * Wraps the member, a caller and the bound flag in a CallableRef and asks kind 1 about the
     * parameter at the given index.
     */
    Object javaType(CallerRef caller, boolean bound, int index) {
        return new JavaTypeProvider(new ParameterTypeSource(new CallableRef(member, caller, bound), index, parameter), 1).invoke();
    }

    /**
     * Fails unless the result is a CompoundType that holds exactly these types in order.
     */
    static void assertCompound(Object type, Type... types) {
        assertArrayEquals(types, ((CompoundType)type).types);
    }

    @Test
    public void kindZeroGivesTheParameterType() {
        // Kind 0 needs no callable, so null is passed and the descriptor's type comes back as it
        // is.
        assertSame(parameter.type, new JavaTypeProvider(new ParameterTypeSource(null, 0, parameter), 0).invoke());
    }

    @Test
    public void plainAndMultiFieldCallersGiveTheirSlotTypes() {
        // Index 1 of a plain caller gives its second type, int.
        assertSame(int.class, javaType(new CallerRef(List.of(String.class, int.class)), false, 1));
        CallerRef delegate = new CallerRef(List.of(String.class, int.class, long.class, Object.class));
        // With 2, 1 and 0, slot 0 spans delegate types 0 and 1, slot 1 type 2, and slot 2 none.
        MultiFieldCaller unbound = new MultiFieldCaller(delegate, new int[] {2, 1, 0});
        assertCompound(javaType(unbound, false, 0), String.class, int.class);
        assertSame(long.class, javaType(unbound, false, 1));
        // A slot that covers no delegate type raises ReflectionError.
        assertThrows(ReflectionError.class, () -> javaType(unbound, false, 2));
        // slot 0 at 0..1 and the parameter at 4..5 take the delegate types 2..3
        assertCompound(javaType(new MultiFieldCaller(delegate, new int[] {2, 2, 2}), true, 1), long.class, Object.class);
    }

    @Test
    public void expandedCallersGiveTheirClasses() {
        // Slot 0 lists one class, slot 1 two and slot 2 none.
        ExpandedCaller caller = new ExpandedCaller(List.of(), List.of(List.of(String.class), List.of(int.class, long.class), List.of()));
        // A single class comes back bare, not wrapped in a CompoundType.
        assertSame(String.class, javaType(caller, false, 0));
        assertCompound(javaType(caller, false, 1), int.class, long.class);
        // An empty slot raises ReflectionError.
        assertThrows(ReflectionError.class, () -> javaType(caller, false, 2));
    }

    @Test
    public void anInheritedMembersReceiverGivesItsClass() {
        // Runs once with a known class and once with null, and the result follows the containing
        // descriptor's class in both runs.
        for (Class known : new Class[] {String.class, null}) {
            DeserializedMember inherited = new DeserializedMember(new MemberName("g"), 0, new CallableDescriptorRef(new MemberName("C"), known), 2);
            CallableRef callable = new CallableRef(inherited, new CallerRef(List.of(Object.class)), false);
            assertSame(known, new JavaTypeProvider(new ParameterTypeSource(callable, 0, inherited.instanceReceiver), 1).invoke());
        }
    }
}
