/*
 * Function reference to the BadgesRepositoryImpl constructor: one shared INSTANCE whose invoke
 * casts its single argument to BadgesRepository and constructs the implementation with it.
 */
package app.badges;

import data.BadgesRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import hd.Intrinsics;

public final class BadgesRepositoryRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the descriptor, a constructor taking one BadgesRepository and returning void,
     * match invoke below.
     */
    public static final BadgesRepositoryRef INSTANCE = new BadgesRepositoryRef(1, BadgesRepositoryImpl.class, "<init>", "<init>(Lcom/allevan/thuzi/badges/data/BadgesRepository;)V", 0);

    public BadgesRepositoryRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        BadgesRepository badgesRepository = (BadgesRepository) obj;
        Intrinsics.e(badgesRepository, "p0");
        return new BadgesRepositoryImpl(badgesRepository);
    }
}
