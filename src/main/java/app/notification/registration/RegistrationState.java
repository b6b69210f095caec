/*
 * Closed set of registration outcomes: Idle, which holds no data, or Failure, which wraps the
 * throwable that caused the failure.
 */
package app.notification.registration;

import runtime.Checks;

public abstract class RegistrationState
{
    public static final class Failure extends RegistrationState
    {
        public final Throwable error;

        public Failure(Throwable th)
        {
            super();
            // A null error is rejected here, so hashCode and toString can use the error without
            // null checks.
            Checks.checkNotNullParameter(th, "error");
            this.error = th;
        }

        /**
         * Two failures are equal when their errors are equal, and hashCode uses the error's hash
         * to stay consistent with that.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure)obj;
            return Checks.areEqual(this.error, failure.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Failure(error=");
            builder.append(this.error);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Idle extends RegistrationState
    {
        /**
         * Idle has no fields and inherits identity equality, so it equals only the same object,
         * such as this instance.
         */
        public static final Idle instance = new Idle();
    }
}
