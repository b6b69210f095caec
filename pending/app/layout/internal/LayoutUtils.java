/*
 * Gathers static helpers for descriptor override resolution, star projection types, argument and
 * scroll constraint checks, geofence error logging, undispatched coroutine start and row/column
 * parent data. The override resolvers check their arguments, report a null through
 * throwNotNullViolation, whose index selects the parameter and method names, and then collect
 * results in an insertion-ordered set filled by overridingUtil. createStarProjectionType gathers
 * the declaration's parameter types and hands them to resolveUpperBound. getRowColumnParentData
 * and weightOrZero chain so that a child without row/column data counts as weight 0.
 */
package app.layout.internal;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import ne.k0_2;
import ne.p0_2;

import org.json.JSONException;

import xd.g0_2;

public class LayoutUtils implements d4.a_2, n0.a_2 {
    // Builds the message for a violated @NotNull contract and throws it.
    public static void throwNotNullViolation(int index) {
        // Index 18 selects the return-value message with two arguments; every other index builds
        // the three-argument parameter message, e.g. 19 yields name, the class path and
        // getAnnotationParameterByName.
        String str = index != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[index != 18 ? 3 : 2];
        // Indices in the blocks 0–5, 6–11 and 12–17 share parameter names by position within the
        // block, so 1, 7 and 13 all name membersFromSupertypes; 18 puts the class path first, 20
        // names annotationClass and 19 falls to name.
        switch (index) {
            case 1:
            case 7:
            case 13:
                objArr[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                objArr[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                objArr[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                objArr[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                objArr[0] = "overridingUtil";
                break;
            case 18:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                objArr[0] = "annotationClass";
                break;
            default:
                objArr[0] = "name";
                break;
        }
        // For 18 the second slot carries the method name; for every other index it carries the
        // class path.
        if (index != 18) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            objArr[1] = "resolveOverrides";
        }
        // Blocks 0–5, 6–11 and 12–17 name the non-static, static and shared resolver; 18 writes
        // nothing here because its array has only two slots.
        switch (index) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                objArr[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                objArr[2] = "getAnnotationParameterByName";
                break;
            default:
                objArr[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String format = String.format(str, objArr);
        // This method never returns normally, so callers follow it with throw null only to end
        // their branch for the compiler.
        throw index != 18 ? new IllegalArgumentException(format) : new IllegalStateException(format);
    }

    public static final ne.A_2 resolveUpperBound(ArrayList parameterTypes, List upperBounds, ud.k_2 fallback) {
        // Builds a substitutor over parameterTypes and substitutes, with OUT variance, the bound
        // Uc.w_2.f0 takes from upperBounds; a null substitution falls back to fallback.m().
        ne.A_2 substituted = k0_2.e(new ne.P_2(parameterTypes)).j((ne.A_2) Uc.w_2.f0(upperBounds), p0_2.OUT_VARIANCE);
        return substituted == null ? fallback.m() : substituted;
    }

    public static void logJsonError(JSONException exception, StringBuilder builder, String tag, int level) {
        // The builder is mutated, so the caller's prefix and the exception message go out as one
        // log line.
        builder.append(exception.getMessage());
        OTLogger.c(tag, level, builder.toString());
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes; only negative values throw, and then without a message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static final void checkScrollConstraints(long constraints, A.n_2 orientation) {
        // Only the axis matching orientation is checked; a maximum equal to Integer.MAX_VALUE
        // marks an unbounded constraint.
        if (orientation == A.n_2.Vertical) {
            if (Q0.a_2.g(constraints) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.".toString());
            }
            // Returning here keeps a vertical scroller from failing on an unbounded width.
            return;
        }
        if (Q0.a_2.h(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.".toString());
        }
    }

    public static final File dataDirectory(File file) {
        // Only a path is built under file; nothing is created or checked on disk.
        hd.m_2.e(file, "<this>");
        return new File(file, "data");
    }

    public static final void logGeofenceError(Ac.b_2 logger, int statusCode) {
        hd.m_2.e(logger, "<this>");
        String statusCodeString;
        // Codes 1000, 1001, 1002 and 1004 get fixed names; every other code, 1003 included, is
        // named by B3.c_2.a.
        switch (statusCode) {
            case 1000:
                statusCodeString = "GEOFENCE_NOT_AVAILABLE";
                break;
            case 1001:
                statusCodeString = "GEOFENCE_TOO_MANY_GEOFENCES";
                break;
            case 1002:
                statusCodeString = "GEOFENCE_TOO_MANY_PENDING_INTENTS";
                break;
            case 1004:
                statusCodeString = "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION";
                break;
            default:
                statusCodeString = B3.c_2.a(statusCode);
                break;
        }
        J3.a_2.r(logger, "Geofencing error [" + statusCode + "]: " + statusCodeString, null, new Object[0], 6);
    }

    public static final void logGeofenceThrowable(Ac.b_2 logger, Throwable throwable) {
        hd.m_2.e(logger, "<this>");
        hd.m_2.e(throwable, "throwable");
        // B3.b_2 throwables carry a status code in v.v and go through the status-code path; any
        // other throwable is logged with itself attached.
        if (throwable instanceof B3.b_2) {
            logGeofenceError(logger, ((B3.b_2) throwable).v.v);
        } else {
            J3.a_2.r(logger, "Geofencing error", throwable, new Object[0], 2);
        }
    }

    public static g0_2 findFunctionByName(Wd.f_2 name, xd.e_2 annotationClass) {
        if (name == null) {
            throwNotNullViolation(19);
            throw null;
        } else if (annotationClass == null) {
            throwNotNullViolation(20);
            throw null;
        } else {
            // A match is searched only when the annotation class has exactly one constructor; none
            // or several give null, as does a name that matches no parameter of that constructor.
            Collection<xd.d_2> constructors = annotationClass.p();
            if (constructors.size() != 1) {
                return null;
            }
            for (g0_2 parameter : constructors.iterator().next().k()) {
                if (parameter.getName().equals(name)) {
                    return parameter;
                }
            }
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...) to
        // satisfy the compiler.
        throw (T) th;
    }

    /**
     * Runs block at once on the calling thread with receiver and coroutine, then settles its
     * result through coroutine.n0.
     */
    public static final Object startUndispatched(He.v_2 coroutine, He.v_2 receiver, gd.p_2 block) {
        try {
            Object result;
            try {
                hd.K_2.e(2, block);
                result = block.o(receiver, coroutine);
            } catch (Throwable th) {
                // A failing block is turned into an exceptional result.
                result = new Ce.u_2(th, false);
            }
            Object outcome = Yc.a_2.COROUTINE_SUSPENDED;
            // A suspended block returns the marker so the caller waits; otherwise n0 decides:
            // state Ce.k_2.c also yields the marker, a Ce.u_2 state throws its stored throwable,
            // and any other state is unwrapped by Ce.k_2.a.
            if (result != outcome) {
                Object state = coroutine.n0(result);
                if (state != Ce.k_2.c) {
                    if (!(state instanceof Ce.u_2)) {
                        outcome = Ce.k_2.a(state);
                    } else {
                        throw rethrow(((Ce.u_2) state).a);
                    }
                } else {
                    return outcome;
                }
            }
            return outcome;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public void consume(Wd.b_2 value) {

    }

    public static y.K_2 createDecayAnimation(int value, y.u_2 easing) {
        return new y.K_2<>(value, 0, easing);
    }

    @Override
    public Object f(d4.i_2 task) {
        return null;
    }

    public static final RowColumnParentData getRowColumnParentData(v0.m_2 measurable) {
        // Absent parent data, or data of another type, yields null, which weightOrZero then treats
        // as weight 0.
        Object parentData = measurable.b();
        return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
    }

    public static final float weightOrZero(RowColumnParentData rowColumnParentData) {
        if (rowColumnParentData != null) {
            return rowColumnParentData.weight;
        }
        return 0.0f;
    }

    public static ye.i_2 buildCoroutine(gd.p_2 block) {
        hd.m_2.e(block, "block");
        ye.i_2 builder = new ye.i_2<>();
        // The builder is passed twice to X4.b_2.o, and the result is stored in its y field before
        // the builder is returned.
        builder.y = X4.b_2.o(builder, block, builder);
        return builder;
    }

    public static final boolean hasUnresolvedSupertype(ne.A_2 type) {
        xd.h_2 descriptor = type.W0().s();
        // Since && binds tighter than ||, true is returned at once when the descriptor is non-null
        // and either Zd.k_2.b and f hold while de.e_2.g differs from ud.n_2.h, or Zd.k_2.h accepts
        // the type; the cast to xd.e_2 runs only after b and f pass.
        if (descriptor == null || (!Zd.k_2.b(descriptor) || !Zd.k_2.f(descriptor) || hd.m_2.a(de.e_2.g((xd.e_2) descriptor), ud.n_2.h)) && !Zd.k_2.h(type)) {
            // Otherwise a type-parameter classifier recurses on the type A3.o_2.C derives from it;
            // any other classifier, or none, gives false.
            xd.h_2 current = type.W0().s();
            xd.a0_2 typeParameter = current instanceof xd.a0_2 ? (xd.a0_2) current : null;
            if (typeParameter == null || !hasUnresolvedSupertype(A3.o_2.C(typeParameter))) {
                return false;
            }
        }
        return true;
    }

    public static LinkedHashSet resolveOverridesInto(Wd.f_2 name, Collection membersFromSupertypes, Collection membersFromCurrent, xd.e_2 classDescriptor, je.r_2 errorReporter, Zd.m_2 overridingUtil, boolean isStatic) {
        if (name == null) {
            throwNotNullViolation(12);
            throw null;
        } else if (membersFromSupertypes == null) {
            throwNotNullViolation(13);
            throw null;
        } else if (classDescriptor == null) {
            throwNotNullViolation(15);
            throw null;
        } else if (errorReporter == null) {
            throwNotNullViolation(16);
            throw null;
        } else if (overridingUtil == null) {
            throwNotNullViolation(17);
            throw null;
        } else {
            // The set is filled through the Hd.a_2 sink during overridingUtil.h and is returned
            // only after that call ends, keeping insertion order and dropping duplicates.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new Hd.a_2(errorReporter, linkedHashSet, isStatic));
            return linkedHashSet;
        }
    }

    /**
     * Its null checks use indices 0–5 so that messages name this method, then resolution runs with
     * isStatic false.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(Wd.f_2 name, AbstractCollection membersFromSupertypes, Collection membersFromCurrent, xd.e_2 classDescriptor, je.r_2 errorReporter, Zd.m_2 overridingUtil) {
        if (name == null) {
            throwNotNullViolation(0);
            throw null;
        } else if (classDescriptor == null) {
            throwNotNullViolation(3);
            throw null;
        } else if (errorReporter == null) {
            throwNotNullViolation(4);
            throw null;
        } else if (overridingUtil != null) {
            return resolveOverridesInto(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
        } else {
            throwNotNullViolation(5);
            throw null;
        }
    }

    /**
     * Works like the non-static resolver but uses indices 6–11 and passes isStatic true.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(Wd.f_2 name, Collection membersFromSupertypes, AbstractCollection membersFromCurrent, Id.c_2 classDescriptor, je.r_2 errorReporter, Zd.m_2 overridingUtil) {
        if (name == null) {
            throwNotNullViolation(6);
            throw null;
        } else if (membersFromSupertypes == null) {
            throwNotNullViolation(7);
            throw null;
        } else if (classDescriptor == null) {
            throwNotNullViolation(9);
            throw null;
        } else if (errorReporter == null) {
            throwNotNullViolation(10);
            throw null;
        } else if (overridingUtil != null) {
            return resolveOverridesInto(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
        } else {
            throwNotNullViolation(11);
            throw null;
        }
    }

    public static y.G_2 createSpring(float value, Q0.g_2 bound, int mask) {
        // Bit 2 of mask replaces value with 1500f and bit 4 drops bound: mask 6 gives G_2(1f,
        // 1500f, null), while mask 0 keeps both arguments.
        float resolved = (mask & 2) != 0 ? 1500.0f : value;
        if ((mask & 4) != 0) {
            bound = null;
        }
        return new y.G_2<>(1.0f, resolved, bound);
    }

    /**
     * Two kinds of containing declaration are supported, each read through its own parameter list;
     * any other declaration throws IllegalArgumentException.
     */
    public static final ne.A_2 createStarProjectionType(xd.a0_2 typeParameter) {
        hd.m_2.e(typeParameter, "<this>");
        xd.k_2 declaration = typeParameter.f_5();
        hd.m_2.d(declaration, "getContainingDeclaration(...)");
        ne.A_2 result;
        if (declaration instanceof xd.i_2) {
            // For an xd.i_2 the parameters come from n().u(), for an xd.v_2 directly from u();
            // either way each parameter's n() type feeds resolveUpperBound with de.e_2.e as the
            // fallback.
            List<xd.a0_2> list = ((xd.i_2) declaration).n().u();
            hd.m_2.d(list, "getParameters(...)");
            Iterable<xd.a0_2> iterable = list;
            ArrayList arrayList = new ArrayList<>(Uc.q_2.N(iterable, 10));
            for (xd.a0_2 parameter : iterable) {
                arrayList.add(parameter.n());
            }
            List<ne.A_2> upperBounds = typeParameter.getUpperBounds();
            hd.m_2.d(upperBounds, "getUpperBounds(...)");
            result = resolveUpperBound(arrayList, upperBounds, de.e_2.e(typeParameter));
        } else if (declaration instanceof xd.v_2) {
            List<xd.a0_2> parameters = ((xd.v_2) declaration).u();
            hd.m_2.d(parameters, "getTypeParameters(...)");
            Iterable<xd.a0_2> iterable2 = parameters;
            ArrayList arrayList2 = new ArrayList<>(Uc.q_2.N(iterable2, 10));
            for (xd.a0_2 parameter : iterable2) {
                arrayList2.add(parameter.n());
            }
            List<ne.A_2> upperBounds2 = typeParameter.getUpperBounds();
            hd.m_2.d(upperBounds2, "getUpperBounds(...)");
            result = resolveUpperBound(arrayList2, upperBounds2, de.e_2.e(typeParameter));
        } else {
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        }
        return result;
    }

}
