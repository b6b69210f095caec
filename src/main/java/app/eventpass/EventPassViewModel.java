/*
 * Exposes an event pass's barcode and attendee first name to the UI as a flow of BarcodeViewData.
 * The view model reads both values from the registration settings of the injected
 * ContentManagerHandle and merges their flows through BarcodeDataContinuation, which turns each
 * pair into a value object with nulls replaced by empty strings.
 */
package app.eventpass;

import androidx.lifecycle.ViewModel;

import app.storage.ContentManagerHandle;

import app.layout.internal.StringBuilders;

import Aa.Extensions;
import Aa.RegistrationSettings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class EventPassViewModel extends ViewModel {
    public final ContentManagerHandle userData;

    public EventPassViewModel(ContentManagerHandle contentManagerHandle) {
        this.userData = contentManagerHandle;
    }

    /** The pass's barcode value and the attendee's first name from the local storage, as they change. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Flow<BarcodeViewData> getBarcodeData() {
        // Settings are fetched on each call, so every call builds a new combined flow over the
        // same storage handle.
        RegistrationSettings settings = Extensions.registrationSettings(userData);
        // The barcode flow must come first and the first-name flow second, matching the order in
        // which BarcodeDataContinuation.d assigns its arguments; d builds its own instance for
        // each pair rather than reusing this one.
        return FlowKt.combine(settings.getBarcodeValue().getFlow(), settings.getUserFirstName().getFlow(), (kotlin.jvm.functions.Function3) new BarcodeDataContinuation(3, null));
    }

    public static final class BarcodeViewData {
        public final String barcodeValue;
        public final String userFirstName;

        public BarcodeViewData(String str, String str2) {
            this.barcodeValue = str;
            this.userFirstName = str2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BarcodeViewData)) {
                return false;
            }
            BarcodeViewData barcodeViewData = (BarcodeViewData) obj;
            return hd.m_2.a(this.barcodeValue, barcodeViewData.barcodeValue) && hd.m_2.a(this.userFirstName, barcodeViewData.userFirstName);
        }

        @Override
        public final int hashCode() {
            // Adds the name hash to the barcode hash times 31; for barcode "a" (hash 97) and name
            // "" (hash 0) the result is 3007. Both fields must be non-null, which holds for values
            // built by BarcodeDataContinuation.
            return this.userFirstName.hashCode() + (this.barcodeValue.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("BarcodeViewData(barcodeValue=");
            builder.append(this.barcodeValue);
            builder.append(", userFirstName=");
            return StringBuilders.appendAndBuild(builder, this.userFirstName, ")");
        }
    }
}
