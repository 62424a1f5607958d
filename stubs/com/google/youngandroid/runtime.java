// Stand-in for the YAIL runtime that App Inventor forms are compiled against: the members the
// form and its frames call, doing their work on Java values. Text is String, numbers are Integer
// or Double, booleans are Boolean, lists are java.util.List and dictionaries are java.util.Map.
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import kawa.lib.strings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class runtime extends ModuleBody
  {
    static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 1, "yail-not", 4097);
    public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 2, "string-empty?", 4097);
    public static final ModuleMethod yail$Mndictionary$Mnlookup = new ModuleMethod($instance, 3, "yail-dictionary-lookup", 12291);
    public static final ModuleMethod yail$Mndictionary$Mnset$Mnpair = new ModuleMethod($instance, 4, "yail-dictionary-set-pair", 12291);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 5, "yail-equal?", 8194);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 6, "string-contains", 8194);
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    /** The current form's globals and components, by name: a symbol and its name find the same one. */
    static final Map<String, Object> formEnvironment = new HashMap<>();

    /** Marks a value that a type could not take. */
    static final Object NOT_COERCED = new Object();

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable
    {
      switch (method.selector)
      {
      case 1:
        return !(Boolean) args[0];
      case 2:
        return ((String) args[0]).isEmpty();
      case 3:
        return args[1] instanceof Map && ((Map<?, ?>) args[1]).containsKey(args[0]) ? ((Map<?, ?>) args[1]).get(args[0]) : args[2];
      case 4:
        ((Map<Object, Object>) args[1]).put(args[0], args[2]);
        return Values.empty;
      case 5:
        Object x = coerce(args[0], "number"), y = coerce(args[1], "number");
        return x != NOT_COERCED && y != NOT_COERCED ? ((Number) x).doubleValue() == ((Number) y).doubleValue() : Objects.equals(args[0], args[1]);
      case 6:
        return ((String) args[0]).contains((String) args[1]);
      default:
        return super.applyN(method, args);
      }
    }

    static Object coerce(Object value, Object type)
    {
      switch (String.valueOf(type))
      {
      case "text":
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? String.valueOf(value) : NOT_COERCED;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        if (value instanceof CharSequence) {
          try {
            return Integer.valueOf(value.toString());
          } catch (NumberFormatException notWhole) {
            try {
              return Double.valueOf(value.toString());
            } catch (NumberFormatException notNumber) {
              return NOT_COERCED;
            }
          }
        }
        return NOT_COERCED;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "dictionary":
        return value instanceof Map ? value : NOT_COERCED;
      default:
        return value;
      }
    }

    /** Coerces each argument by its type, signalling a runtime error that names the block when one fails. */
    static Object[] coerceArgs(Object args, Object types, Object blockName) throws Throwable
    {
      List<?> values = (List<?>) args, typeList = (List<?>) types;
      Object[] coerced = new Object[values.size()];
      for (int i = 0; i < coerced.length; i++) {
        coerced[i] = coerce(values.get(i), typeList.get(i));
        if (coerced[i] == NOT_COERCED) {
          signalRuntimeError(strings.stringAppend("The operation ", blockName, " cannot accept the arguments: ", values), "Bad arguments to " + blockName);
        }
      }
      return coerced;
    }

    public static Object callYailPrimitive(Procedure primitive, Object args, Object types, Object blockName) throws Throwable
    {
      return primitive.applyN(coerceArgs(args, types, blockName));
    }

    public static Object signalRuntimeError(Object message, Object errorType)
    {
      // Throws a plain RuntimeException with type and message joined; App Inventor throws a
      // YailRuntimeError that keeps them apart.
      throw new RuntimeException(errorType + ": " + message);
    }

    public static String getDisplayRepresentation(Object value)
    {
      return String.valueOf(value);
    }

    /** Runs the thunks in order and returns the first result that is not #f, else #f. */
    public static Object processOrDelayed$V(Object[] thunks) throws Throwable
    {
      // Returns any non-#f result unchecked; App Inventor's or coerces each result to a boolean,
      // signalling an error if it cannot, and returns #t.
      for (Object thunk : thunks) {
        Object result = ((Procedure) thunk).applyN(new Object[0]);
        if (result != Boolean.FALSE) {
          return result;
        }
      }
      return Boolean.FALSE;
    }

    public static void addToCurrentFormEnvironment(Object name, Object value)
    {
      // All forms share one static map, so a new Screen1 replaces the last form's bindings; App
      // Inventor keeps an environment per form.
      formEnvironment.put(String.valueOf(name), value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue)
    {
      return formEnvironment.getOrDefault(String.valueOf(name), defaultValue);
    }

    /** Finds the component by name in the current form, coerces the arguments by the types and calls its method by name. */
    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable
    {
      Object component = formEnvironment.get(String.valueOf(componentName));
      Object[] coerced = coerceArgs(args, types, strings.stringAppend(componentName, ".", methodName));
      for (Method method : component.getClass().getMethods()) {
        if (method.getName().equals(methodName.toString()) && method.getParameterCount() == coerced.length) {
          try {
            Object result = method.invoke(component, coerced);
            return result == null ? Values.empty : result;
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      return signalRuntimeError(strings.stringAppend(componentName, " has no method ", methodName), "Invalid method");
    }

    /** Runs the one-argument procedure for each number from start to end, by step. */
    public static Object yailForRange(Procedure body, Object start, Object end, Object step) throws Throwable
    {
      Object[] range = coerceArgs(LList.list3(start, end, step), LList.list3("number", "number", "number"), "for each number from");
      // Counts upward only, so a negative step never ends when start is at most end; App Inventor
      // counts down for a negative step.
      for (Object n = range[0]; ((Number) n).doubleValue() <= ((Number) range[1]).doubleValue(); n = AddOp.$Pl.applyN(new Object[] { n, range[2] })) {
        body.applyN(new Object[] { n });
      }
      return Values.empty;
    }

    /** Runs the one-argument procedure for each item of the list. */
    public static Object yailForEach(Procedure body, Object list) throws Throwable
    {
      // A non-list fails with a ClassCastException; App Inventor signals a runtime error.
      for (Object item : (List<?>) list) {
        body.applyN(new Object[] { item });
      }
      return Values.empty;
    }
  }
