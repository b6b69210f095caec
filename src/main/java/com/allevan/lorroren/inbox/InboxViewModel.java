/*
 * Backs the inbox screen: it holds the notification repository, the storage session and a
 * coroutine scope, and exposes a one-slot replaying event flow. groupByDay reads the notification
 * set from the session's content manager through a NotificationsSource and runs it through
 * NotificationsTransform. It then buckets the result by calendar day in a caller-given zone,
 * parsing each notification's date with the formatter built in the constructor. InboxState and
 * FetchState are small closed state types: Loading, Success or Error for the screen, and Loaded or
 * Failed for a fetch.
 */
package com.allevan.lorroren.inbox;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import collections.CollectionUtils;
import coroutines.ViewModelScope;
import notifications.NotificationRepository;
import notifications.NotificationsTransform;
import notificationsource.NotificationsSource;
import serializers.SerializerUtils;
import app.storage.ContentManagerHandle;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class InboxViewModel extends ViewModel {

    @NonNull
    public final NotificationRepository repository;
    @NonNull
    public final ContentManagerHandle session;
    @NonNull
    public final CoroutineScope scope;
    @NonNull
    public final DateTimeFormatter dateFormatter;
    @NonNull
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    @NonNull
    public final MutableSharedFlow events;

    public InboxViewModel(@NonNull NotificationRepository repository, @NonNull ContentManagerHandle session, @NonNull ViewModelScope scope) {
        this.repository = repository;
        this.session = session;
        this.scope = scope;
        // The pattern expects a full date-time with seconds and an offset written like +01:00, or
        // Z for zero offset.
        DateTimeFormatter newFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        Intrinsics.checkNotNullExpressionValue(newFormatter, "ofPattern(...)");
        this.dateFormatter = newFormatter;
        this.events = this.eventFlow;
    }

    // Groups the notifications by calendar day in the given time zone.
    @NonNull
    public final LinkedHashMap groupByDay(@NonNull ZoneId timezone) {
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        NotificationsSource source = new NotificationsSource(SerializerUtils.createHolder(this.session.contentManager));
        KProperty<Object> property = NotificationsSource.delegatedProperties[0];
        // The property passed to getValue is the source's first delegated property, which the
        // delegate needs to resolve its value. The transformed elements are later cast to
        // Notifications.Notification, so NotificationsTransform must yield that type.
        Iterable notifications = (Iterable) CollectionUtils.flatMap((Iterable) (Set) source.notificationsDelegate.getValue(source, property).state.value(), new NotificationsTransform<>(this, timezone));


        // Because this is a LinkedHashMap, day keys appear in the order their first notification
        // is met; the days are not sorted.
        LinkedHashMap result = new LinkedHashMap();

        for (Object element : notifications) {
            Notifications.Notification notification = (Notifications.Notification) element;
            // A date that doesn't match the formatter throws DateTimeParseException. Converting to
            // the target zone keeps the same instant, and truncating moves it to midnight there.
            // For example, 23:30 at offset +00:00 grouped in a +02:00 zone becomes 01:30 and lands
            // under the next day's midnight key.
            ZonedDateTime day = ZonedDateTime.parse(notification.date, this.dateFormatter).withZoneSameInstant(timezone).truncatedTo(ChronoUnit.DAYS);
            Object existing = result.get(day);
            List list;
            // The first notification of a day creates that day's list; later ones for the same
            // midnight key are appended to it.
            if (existing == null) {
                list = new ArrayList();
                result.put(day, list);
            } else {
                list = (List) existing;
            }

            list.add(element);
        }

        // An empty notification set yields an empty map.
        return result;
    }

    /**
     * The screen state is one of three subtypes: the Loading and Success singletons, or an Error
     * that wraps a throwable.
     */
    public abstract static class InboxState {

        public static final class ErrorState extends InboxState {
            public final Throwable throwable;


            public ErrorState(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof ErrorState)) return false;
                final ErrorState errorState = (ErrorState) o;
                // Two errors are equal when their throwables are equal, and the comparison treats
                // two null throwables as equal.
                if (!Intrinsics.areEqual(this.throwable, errorState.throwable)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.throwable.hashCode();
            }

            @Override
            @NonNull
            public String toString() {
                return "Error(throwable=" + this.throwable + ")";
            }
        }

        public static final class LoadingState extends InboxState {

            @NonNull
            public static final InboxViewModel.InboxState.LoadingState INSTANCE = new InboxViewModel.InboxState.LoadingState();

            @Override
            public boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof LoadingState)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -892956409;
            }

            @Override
            @NonNull
            public String toString() {
                return "Loading";
            }
        }

        public static final class SuccessState extends InboxState {

            @NonNull
            public static final InboxViewModel.InboxState.SuccessState INSTANCE = new InboxViewModel.InboxState.SuccessState();

            @Override
            public boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof SuccessState)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return 1198190542;
            }

            @Override
            @NonNull
            public String toString() {
                return "Success";
            }
        }
    }


    /** How the last fetch of the notifications ended: Loaded, or Failed with its throwable. */
    public abstract static class FetchState {
        /**
         * Loaded is a single anonymous instance with no equals override, so it compares by
         * identity.
         */
        public static final FetchState Loaded = new FetchState() {
            @Override
            public String toString() {
                return "Loaded";
            }
        };

        public static final class Failed extends FetchState {
            /**
             * Failed does not override equals, so two Failed values that hold the same throwable
             * are still unequal, unlike ErrorState.
             */
            public final Throwable throwable;

            public Failed(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public String toString() {
                return "Failed(throwable=" + this.throwable + ")";
            }
        }
    }
}
