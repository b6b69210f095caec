/*
 * Decodes an Aztec symbol from a binary bitmap by running the zxing detector and decoder, first on
 * the image as is and then, if that fails, with the mirrored flag set. The corner points of
 * whichever attempt succeeds go to an optional callback taken from the hints. They are also stored
 * in the returned Result, along with the text, the raw bytes and, when present, the byte segments
 * and error correction level. The reader keeps no state between calls.
 */
package app.barcode.aztec;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

public final class AztecReader implements Reader {

    /**
     * Nothing to clear, since each decode call builds its own detector and decoders.
     */
    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {
        // One detector over the binarized image serves both attempts, and getBlackMatrix may
        // itself throw NotFoundException before either attempt runs.
        Detector detector = new Detector(image.getBlackMatrix());
        FormatException format = null;
        NotFoundException notFoundException = null;
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        try {
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            format = e;
        }

        // Retry with the mirrored symbol; the first failure wins over the second
        if (decoderResult == null) {
            try {
                AztecDetectorResult detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // A NotFoundException from the first attempt takes precedence over a
                // FormatException from it, and e is thrown only when the first attempt recorded no
                // exception.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (format != null) {
                    throw format;
                }
                throw e;
            }
        }

        // Points are reported only after a successful decode, so the callback sees the points of
        // the attempt that worked.
        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        long timestamp = System.currentTimeMillis();
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                points,
                BarcodeFormat.AZTEC,
                timestamp);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

}
