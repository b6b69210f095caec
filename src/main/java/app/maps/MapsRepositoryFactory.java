/*
 * Singleton function object that takes a MapsRepository, rejects null, and returns a new
 * RecipeRepository wrapping it. RecipeProvider invokes it after resolving the repository from the
 * binding scope, and its superclass carries reflective metadata for a one-argument constructor
 * reference.
 */
package app.maps;

import hd.FunctionReferenceImpl;
import hd.Intrinsics;

import gd.Function1;

import vb.MapsRepository;
import vb.RecipeRepository;

public final class MapsRepositoryFactory extends FunctionReferenceImpl implements Function1 {
    public static final MapsRepositoryFactory INSTANCE = new MapsRepositoryFactory(1, RecipeRepository.class, "<init>", "<init>(Lcom/allevan/maps/recipe/MapsRepository;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        MapsRepository mapsRepository = (MapsRepository) obj;
        Intrinsics.checkNotNullParameter(mapsRepository, "p0");
        return new RecipeRepository(mapsRepository);
    }

    public MapsRepositoryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
