package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Uniform access to a reflectively callable member.
 */
public interface ReflectiveCallable {

  /**
   * Whether or not this callable is a suspend function.
   */
  boolean isSuspend();

  /**
   * The callable member, see {@link Member}.
   */
  Member getMember();

  /**
   * The return type of this callable.
   */
  Type getReturnType();

  /**
   * The parameters of the member reflected in this callable.
   */
  List getParameters();

  /**
   * Invokes this callable member with the given parameters
   */
  Object call(Object[] args)
      throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
