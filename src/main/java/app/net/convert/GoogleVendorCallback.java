/*
 * One class that serves several unrelated callback roles. Each constructor fills primary and
 * secondary with a different pair of objects. Each interface method casts those fields to the
 * types that one particular constructor stored, so an instance must only be used through the role
 * its constructor set up; any other use fails with a ClassCastException. The roles are: a
 * vendor-list network callback (a, c), a response-body converter (convert), a view-to-window
 * matrix builder (b, accumulateParentTransform), and a provider that builds k_2 (get).
 */
package app.net.convert;

import Gd.F_2;
import Gd.G_2;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.lansano.otpublishers.headless.Internal.Helper.b_2;
import com.lansano.otpublishers.headless.Internal.Helper.n_2;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback;
import com.lansano.otpublishers.headless.gpp.templates.a_2;

import hd.m_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;

import lf.z_2;

import m3.i_2;
import m3.j;
import m3.k_2;

import y0.D_2;
import y0.T_2;

import zf.B;
import zf.d_2;
import zf.f_2;
import zf.h_2;

public final class GoogleVendorCallback implements h_2, F_2, f_2, n3.b_2, T_2 {
    // What these two values hold depends on the constructor that was used.
    public final Object primary;
    public final Object secondary;

    public GoogleVendorCallback(b_2 vendorHelper, n_2 requestCallback) {
        this.secondary = vendorHelper;
        this.primary = requestCallback;
    }

    public GoogleVendorCallback(a_2 template, j peer) {
        this.primary = template;
        this.secondary = peer;
    }

    public GoogleVendorCallback(Map map) {
        this.primary = map;
        this.secondary = new me.c_2("Java nullability annotation states").a(new G_2(this, 0));
    }

    /**
     * The array passed in becomes the scratch matrix that accumulateParentTransform reuses at
     * every level. The int[2] receives the root view's window location, so concurrent calls on one
     * instance would overwrite each other's data.
     */
    public GoogleVendorCallback(float[] matrix) {
        this.primary = matrix;
        this.secondary = new int[2];
    }

    public GoogleVendorCallback(KSerializer loader, SerializationFormat serializationFormat) {
        m_2.e(serializationFormat, "serializer");
        this.primary = loader;
        this.secondary = serializationFormat;
    }

    public GoogleVendorCallback() {
        this.primary = new HashMap();
        this.secondary = new HashMap();
    }

    @Override
    public final void a(d_2 call, B response) {
        // The getClass call makes a missing helper fail here, before the body is logged or stored.
        b_2 vendorHelper = (b_2) this.secondary;
        vendorHelper.getClass();
        String vendorJson = (String) response.b;
        OTLogger.c("GoogleVendorHelper", 4, "Google Vendor list Api Success : " + vendorJson);
        z_2 rawResponse = response.a;
        OTLogger.c("GoogleVendorHelper", 2, "Google vendor api response time : " + rawResponse.G + "," + rawResponse.F);
        // Elapsed milliseconds are the response's G minus F. The log splits them into whole
        // seconds and a three-digit remainder, so 1234 ms prints as "1.234 s".
        long elapsed = rawResponse.G - rawResponse.F;
        OTLogger.c("OneTrust", 3, String.format("%s %d.%03d s", "Time taken for Google Vendor data fetch: ", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsed)), Long.valueOf(elapsed % 1000L)));
        // The body is stored before the caller is notified, so a completion handler already sees
        // the new vendor data.
        b_2.b(vendorHelper.a, vendorJson);
        OTNetworkRequestCallback callback = (OTNetworkRequestCallback) this.primary;
        // The request callback is optional. Without it, the result is only logged and stored.
        if (callback != null) {
            callback.onCompletion(true);
        }
    }

    @Override
    public final void c(d_2 call, Throwable error) {
        OTLogger.c("GoogleVendorHelper", 6, "Google Vendor list Api Failed :  " + error.getMessage());
        OTNetworkRequestCallback callback = (OTNetworkRequestCallback) this.primary;
        if (callback != null) {
            callback.onCompletion(false);
        }
    }

    @Override
    public final Object convert(Object obj) {
        lf.B body = (lf.B) obj;
        m_2.e(body, "value");
        // In this role, primary holds the KSerializer given as loader and secondary holds the
        // format (see SerializationConverterFactory.b).
        return ((SerializationFormat) this.secondary).deserialize((Ne.a_2) this.primary, body);
    }

    @Override
    public final void b(View view, float[] matrix) {
        // The matrix first goes through B0.b_2.u. Then the view chain's offsets are combined into
        // it.
        B0.b_2.u(matrix);
        accumulateParentTransform(view, matrix);
    }

    // Multiplies the transform from the view's coordinates to window coordinates into the given matrix.
    public final void accumulateParentTransform(View view, float[] transform) {
        // This recurses to the top of the hierarchy first, so ancestor offsets go into the
        // transform before this view's own offsets.
        ViewParent parent = view.getParent();
        float[] scratch = (float[]) this.primary;
        // An ancestor that is a View contributes its negated scroll and then its left/top. For
        // example, scrollX 10 and left 50 give a translation of -10 followed by +50.
        if (parent instanceof View) {
            accumulateParentTransform((View) parent, transform);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            B0.b_2.u(scratch);
            B0.b_2.A(scratch, scrollX, scrollY);
            D_2.e0(transform, scratch);
            float left = view.getLeft();
            float top = view.getTop();
            B0.b_2.u(scratch);
            B0.b_2.A(scratch, left, top);
            D_2.e0(transform, scratch);
        } else {
            // The topmost view has no View parent. It uses its position in the window instead of
            // left/top, which anchors the chain to window coordinates.
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            float scrollX2 = -(float) view.getScrollX();
            float scrollY2 = -(float) view.getScrollY();
            B0.b_2.u(scratch);
            B0.b_2.A(scratch, scrollX2, scrollY2);
            D_2.e0(transform, scratch);
            float windowX = location[0];
            float windowY = location[1];
            B0.b_2.u(scratch);
            B0.b_2.A(scratch, windowX, windowY);
            D_2.e0(transform, scratch);
        }
        // Finally, apply the view's own matrix transform (if it exists)
        Matrix viewMatrix = view.getMatrix();
        // An identity matrix is skipped, which saves one combine step per level.
        if (!viewMatrix.isIdentity()) {
            h0.T_2.b(viewMatrix, scratch);
            D_2.e0(transform, scratch);
        }
    }

    @Override
    public Object get() {
        // Each call asks both providers again and builds a new k_2 from the Context and the i_2.
        return new k_2((Context) ((Sc.a_2) this.primary).get(), (i_2) ((Sc.a_2) this.secondary).get());
    }
}
