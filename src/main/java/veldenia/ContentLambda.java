/*
 * One function class serves two uses, picked by kind. Kind 0 hands the description, with the
 * received object, to y_2.c and returns Unit. Any other kind is a predicate that checks a
 * Content's project against the description.
 */
package veldenia;

import D0.B;
import D0.y_2;

import com.allevan.core.content.manager.Content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function1 {

    public final int kind;
    public final String description;

    public ContentLambda(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                B semantics = (B) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                String str = this.description;
                if (str == null) {
                    // A null description becomes the empty string, so y_2.c always gets a non-null
                    // value.
                    str = "";
                }
                y_2.c(semantics, str);
                return Unit.INSTANCE;
            default:
                Content content = (Content) obj;
                Intrinsics.checkNotNullParameter(content, "it");
                // The result is true when the project differs from the description, including when
                // only one of them is null. areEqual treats two nulls as equal, which gives false.
                return !Intrinsics.areEqual(content.project, this.description);
        }
    }
}
