/*
 * Implements many unrelated library interfaces in one class, and the constructor's `type` value
 * picks the behaviour of `construct` and `then`. The largest path, `encodeDataMatrix`, builds a
 * Data Matrix image in stages that hand data forward: encoders share one `EncoderContext` and
 * switch modes through it, the codewords are padded to the chosen symbol's capacity,
 * error-correction codewords are appended or interleaved, bits are placed along diagonals, border
 * patterns are added around each data region, and the result is scaled into a `BitMatrix`. The
 * other members adapt Glide, Android media, typeface creation, mail reply-address resolution, JSON
 * code maps, settings defaults and building the ad's MRAID environment script. The logging
 * overrides do nothing.
 */
package adsdk.util

import mail.Account
import app.ads.log.AdLog
import analytics.EventLogger
import barcode.BarcodeWriter
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.bumptech.glide.util.ByteBufferUtil
import com.google.zxing.qrcode.encoder.ByteMatrix
import app.sync.codec.TextCodec as C40Encoder
import datamatrix.Encoder
import datamatrix.EncoderContext
import datamatrix.ErrorCorrection
import datamatrix.SymbolInfo
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import datamatrix.TextModeEncoder
import defaults.AsciiEncoder
import digest.DigestContainer
import edifact.EdifactEncoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import fontresolve.FontStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import fontresolve.PlatformTypefaces
import formats.BarcodeFormats
import com.bumptech.glide.load.resource.gif.GifDrawable
import hints.HintValues
import logging.LogLevel
import listpost.ListPostHeaders
import listpost.MailToUri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import logs.LogDispatcher
import app.core.Logger3 as Logger
import jakarta.mail.Address
import jakarta.mail.Message
import jakarta.mail.Message.RecipientType
import media.MediaInitializer
import jakarta.mail.internet.MimeMessage
import misc.Base256Encoder
import com.bumptech.glide.load.model.UnitModelLoader as DirectModelLoader
import placement.DefaultPlacement
import pool.PoolFactory
import reply.ReplyToAddresses
import com.bumptech.glide.load.engine.Resource
import settings.FeatureFlags
import settings.Settings
import settings.SettingsParser
import androidx.work.BbB8b8_2
import com.amazon.device.ads.DtbCommonUtils
import com.amazon.device.ads.DtbDeviceData
import com.amazon.device.ads.DtbSharedPreferences
import com.amazon.device.ads.WebResourceService
import com.facebook.internal.FacebookRequestErrorClassification
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONObject

/**
 * Miscellaneous collection of utility methods used within the library.
 */
class AdUtilities(@JvmField val type: Int) :
    MediaInitializer,
    SettingsParser,
    ResourceEncoder<GifDrawable>,
    Logger,
    PoolFactory,
    ModelLoaderFactory<Any, Any>,
    PlatformTypefaces,
    BarcodeWriter,
    Continuation<Any?, Any?>,
    com.facebook.AccessTokenManager.RefreshTokenInfo,
    ObjectConstructor<Any> {

    // The logging callbacks are intentionally no-ops.
    override fun logException(e: Exception?, message: String?, vararg args: Any?) {
    }

    /**
     * Passes a null family, so `createTypeface` starts from `Typeface.DEFAULT`; note the argument
     * order changes, with `style` going last.
     */
    override fun getTypeface(style: Int, bb: FontWeight): Typeface {
        return createTypeface(null, bb, style)
    }

    /**
     * Empty override; any exception passed in is dropped.
     */
    override fun logExceptionTagged(e: Exception?, message: String?, vararg arguments: Any?) {
    }

    override fun logWarning(message: String?, vararg arguments: Any?) {
    }

    /**
     * A missing package is not caught here; `NameNotFoundException` reaches the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Uses the `GET_SIGNATURES` flag, so `signatures` on the returned info is filled in; the
        // result may still be null.
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    /**
     * The `type` value chosen at construction decides the product: 23 gives a new empty `TreeSet`,
     * and every other value gives a new `LinkedTreeMap` built with `true`.
     */
    override fun construct(): Any = when (type) {
        23 -> TreeSet<Any>() as Any
        else -> LinkedTreeMap<Any, Any>(true) as Any
    }

    /**
     * Empty override, matching the other logging callbacks.
     */
    override fun logThrowable(e: Throwable?, message: String?, vararg args: Any?) {
    }

    override fun encodeDataMatrix(
        contents: String, dataType: Int, sizeMap: EnumMap<EncodeHintType, Any>
    ): BitMatrix {
        // Both checks throw `IllegalArgumentException` before any work is done: the contents must
        // be non-empty and `dataType` must be exactly 6.
        require(contents.isNotEmpty()) { "Found empty contents" }
        require(dataType == 6) {
            "Can only encode DATA_MATRIX, but got ${BarcodeFormats.nameOf(dataType)}"
        }

        // The shape stays `FORCE_NONE` unless the hint map holds a non-null `DATA_MATRIX_SHAPE`; a
        // value of any other type there throws `ClassCastException`.
        var shape = SymbolShapeHint.FORCE_NONE
        (sizeMap[EncodeHintType.DATA_MATRIX_SHAPE] as SymbolShapeHint?)?.also { shape = it }

        HintValues.asDimension(sizeMap[EncodeHintType.MIN_SIZE])
        HintValues.asDimension(sizeMap[EncodeHintType.MAX_SIZE])

        // 1. step: Data encodation
        val encoders = arrayOf<Encoder>(
            AsciiEncoder(),
            C40Encoder(14),
            TextModeEncoder(0),
            TextModeEncoder(1),
            EdifactEncoder(14),
            Base256Encoder(14)
        )
        // The context holds the read position, the growing codewords and the pending mode switch,
        // and it is the only state the encoders share.
        val encoderContext = EncoderContext(contents)
        encoderContext.symbolShape = shape
        // When the first prefix and suffix test passes, the second branch is never reached. In
        // that case one leading codeword is written, the last two characters are kept out of
        // encoding, and the read position jumps past seven characters.
        if (contents.startsWith("") && contents.endsWith("")) {
            encoderContext.writeCodeword('\u00ec')
            encoderContext.skipAtEnd = 2
            encoderContext.pos += 7
        } else if (contents.startsWith("") && contents.endsWith("")) {
            encoderContext.writeCodeword('\u00ed')
            encoderContext.skipAtEnd = 2
            encoderContext.pos += 7
        }
        // The mode is an index into the `encoders` array above. An encoder requests a latch by
        // setting `newEncoding` to that index. Resetting it to -1 makes each request take effect
        // once; without the reset, the loop would keep reapplying a stale switch.
        var encodingMode = 0 // Default mode
        while (encoderContext.hasMoreCharacters()) {
            encoders[encodingMode].encode(encoderContext)
            val encodingModeNew = encoderContext.newEncoding
            if (encodingModeNew >= 0) {
                encodingMode = encodingModeNew
                encoderContext.newEncoding = -1
            }
        }
        // `dataCapacity` captures the raw encoded length before any unlatch or padding is added.
        val codewords = encoderContext.codewords
        val dataCapacity = codewords.length
        // This picks the smallest fitting symbol for the current length, and that symbol's
        // capacity drives the unlatch and padding decisions below.
        encoderContext.updateSymbolInfo(codewords.length)
        val symbolDataCapacity = encoderContext.symbolInfo.dataCapacity
        // The unlatch codeword 254 is written only when room remains and the final mode is not
        // index 0, 4 or 5, which are `AsciiEncoder`, `EdifactEncoder` and `Base256Encoder`.
        if (dataCapacity < symbolDataCapacity &&
                encodingMode != 0 &&
                encodingMode != 5 &&
                encodingMode != 4) {
            // Unlatch back to the default mode while there is room left
            encoderContext.writeCodeword('\u00fe') // Unlatch (254)
        }
        // 2. step: ECC generation
        if (codewords.length < symbolDataCapacity) {
            // Padding required
            codewords.append('\u0081') // First padding codeword literal
        }
        // The literal 129 above is the first pad. Every further pad is scrambled by its position,
        // so a run of pads never repeats a single value.
        while (codewords.length < symbolDataCapacity) {
            // Padding required
            val pad = 149 * (codewords.length + 1) % 253 + 1
            // Worked example: with 5 codewords present, the new position is 6, so 149 * 6 = 894,
            // then 894 % 253 = 135, plus 1 = 136. Adding 129 gives 265, which exceeds 254, so 11
            // is appended.
            val padCodeword = pad + 129
            codewords.append((if (padCodeword > 254) padCodeword - 254 else padCodeword).toChar())
        }
        val extendedCodewords = codewords.toString()
        // The symbol is looked up again by the padded length. If its capacity differs from that
        // length, the data and symbol disagree and encoding stops with an exception.
        val symbolInfo = SymbolInfo.lookup(extendedCodewords.length, shape)
        if (extendedCodewords.length != symbolInfo.dataCapacity) {
            throw IllegalArgumentException(
                "The number of codewords does not match the selected symbol"
            )
        }
        // `blockCount` holds the total number of error codewords for the symbol, and `blockError`
        // below holds the number of interleaved blocks.
        val blockCount = symbolInfo.errorCodewords
        val codewordsWithECC = StringBuilder(symbolInfo.dataCapacity + blockCount)
        codewordsWithECC.append(extendedCodewords)
        val blockError = symbolInfo.getInterleavedBlockCount()
        // With a single block, the error codewords for all the data are appended straight after
        // it.
        if (blockError == 1) {
            codewordsWithECC.append(ErrorCorrection.createEccBlock(blockCount, extendedCodewords))
        } else {
            // Filling the builder to its capacity, which is data capacity plus error codewords,
            // creates NUL slots that `setCharAt` can overwrite by index. Without this, those
            // writes would fall outside the length.
            codewordsWithECC.setLength(codewordsWithECC.capacity())
            val dataSizes = IntArray(blockError)
            val errorSizes = IntArray(blockError)
            val startPos = IntArray(blockError)
            // Each block gets its own data length from the symbol and the same error length,
            // `rsBlockError`.
            for (i in 0 until blockError) {
                dataSizes[i] = symbolInfo.getDataLengthForInterleavedBlock(i + 1)
                errorSizes[i] = symbolInfo.rsBlockError
                startPos[i] = 0
                if (i > 0) {
                    startPos[i] = startPos[i - 1] + dataSizes[i]
                }
            }
            // Block `i` takes every `blockError`-th codeword starting at `i`. For example, with 2
            // blocks and 10 data codewords, block 0 takes positions 0, 2, 4, 6, 8 and block 1
            // takes 1, 3, 5, 7, 9.
            for (i in 0 until blockError) {
                val temp = StringBuilder(dataSizes[i])
                var j = i
                while (j < extendedCodewords.length) {
                    temp.append(extendedCodewords[j])
                    j += blockError
                }
                val ecBytes = ErrorCorrection.createEccBlock(errorSizes[i], temp.toString())
                j = i
                var n = 0
                // Error codewords are interleaved the same way after the data. With 2 blocks and
                // 10 data codewords, block 0's go to 10, 12, … and block 1's go to 11, 13, …, with
                // `errorSizes[i]` written per block.
                while (j < errorSizes[i] * blockError) {
                    codewordsWithECC.setCharAt(symbolInfo.dataCapacity + j, ecBytes[n])
                    j += blockError
                    n++
                }
            }
        }
        val content = codewordsWithECC.toString()

        // 3. step: Placement in matrix
        val matrix = DefaultPlacement(
            content,
            symbolInfo.matrixWidth * symbolInfo.getHorizontalDataRegions(),
            symbolInfo.matrixHeight * symbolInfo.getVerticalDataRegions()
        )
        // The names are crossed: `matrixY` holds the column count and `matrixX` holds the row
        // count. A bit at row r and column c is stored at r * matrixY + c.
        val matrixY = matrix.numcols
        val matrixX = matrix.numrows

        // 4. step: low-level encoding
        var y = 4
        // The diagonal walk starts at row 4 (`y`) and column 0 (`x`). `codewordsCount` numbers the
        // codewords in placement order, and each corner case below uses up one whole codeword.
        var x = 0
        var codewordsCount = 0
        do {
            // repeatedly first check for one of the special corner cases, then...
            if (y == matrixX && x == 0) {
                // This corner case fires when the walk reaches the row count at column 0. Its
                // eight bits, numbered 1 to 8, are split between the last row on the left and the
                // last columns at the top.
                matrix.placeModule(matrixX - 1, 0, codewordsCount, 1)
                matrix.placeModule(matrixX - 1, 1, codewordsCount, 2)
                matrix.placeModule(matrixX - 1, 2, codewordsCount, 3)
                matrix.placeModule(0, matrixY - 2, codewordsCount, 4)
                matrix.placeModule(0, matrixY - 1, codewordsCount, 5)
                matrix.placeModule(1, matrixY - 1, codewordsCount, 6)
                matrix.placeModule(2, matrixY - 1, codewordsCount, 7)
                matrix.placeModule(3, matrixY - 1, codewordsCount, 8)
                codewordsCount++
            }
            if (y == matrixX - 2 &&
                    x == 0 &&
                    matrixY % 4 != 0) {
                // This variant applies two rows above the bottom when the column count is not a
                // multiple of 4.
                matrix.placeModule(matrixX - 3, 0, codewordsCount, 1)
                matrix.placeModule(matrixX - 2, 0, codewordsCount, 2)
                matrix.placeModule(matrixX - 1, 0, codewordsCount, 3)
                matrix.placeModule(0, matrixY - 4, codewordsCount, 4)
                matrix.placeModule(0, matrixY - 3, codewordsCount, 5)
                matrix.placeModule(0, matrixY - 2, codewordsCount, 6)
                matrix.placeModule(0, matrixY - 1, codewordsCount, 7)
                matrix.placeModule(1, matrixY - 1, codewordsCount, 8)
                codewordsCount++
            }
            if (y == matrixX - 2 &&
                    x == 0 &&
                    matrixY % 8 == 4) {
                // This one needs a column count that leaves 4 modulo 8, which makes it a multiple
                // of 4. So this case and the one above can never both fire at the same step.
                matrix.placeModule(matrixX - 3, 0, codewordsCount, 1)
                matrix.placeModule(matrixX - 2, 0, codewordsCount, 2)
                matrix.placeModule(matrixX - 1, 0, codewordsCount, 3)
                matrix.placeModule(0, matrixY - 2, codewordsCount, 4)
                matrix.placeModule(0, matrixY - 1, codewordsCount, 5)
                matrix.placeModule(1, matrixY - 1, codewordsCount, 6)
                matrix.placeModule(2, matrixY - 1, codewordsCount, 7)
                matrix.placeModule(3, matrixY - 1, codewordsCount, 8)
                codewordsCount++
            }
            if (y == matrixX + 4 &&
                    x == 2 &&
                    matrixY % 8 == 0) {
                // This applies when the column count is a multiple of 8, at the position four rows
                // past the bottom and column 2. Bit 2 lands in the bottom-right module.
                matrix.placeModule(matrixX - 1, 0, codewordsCount, 1)
                matrix.placeModule(matrixX - 1, matrixY - 1, codewordsCount, 2)
                matrix.placeModule(0, matrixY - 3, codewordsCount, 3)
                matrix.placeModule(0, matrixY - 2, codewordsCount, 4)
                matrix.placeModule(0, matrixY - 1, codewordsCount, 5)
                matrix.placeModule(1, matrixY - 3, codewordsCount, 6)
                matrix.placeModule(1, matrixY - 2, codewordsCount, 7)
                matrix.placeModule(1, matrixY - 1, codewordsCount, 8)
                codewordsCount++
            }
            // ... then the general rule applies. We first try the upward module ...
            do {
                // A negative value marks a module not yet written. Writing only into such modules
                // keeps the corner-case bits from being overwritten, and the walk then moves two
                // up and two right.
                val placedBits = matrix.bits as ByteArray
                if (y < matrixX && x >= 0 && placedBits[y * matrixY + x] < 0) {
                    matrix.placeCodeword(y, x, codewordsCount)
                    codewordsCount++
                }
                y -= 2
                x += 2
                // ... until we are redirected by hitting the top or right boundary
            } while (y >= 0 && x < matrixY)
            // Moving one down and three right from where the upward diagonal stopped puts the walk
            // at the start of the next, downward diagonal.
            y += 1
            x += 3
            // ... then we try the downward module
            do {
                val placedBits = matrix.bits as ByteArray
                if (y >= 0 && x < matrixY && placedBits[y * matrixY + x] < 0) {
                    matrix.placeCodeword(y, x, codewordsCount)
                    codewordsCount++
                }
                y += 2
                x -= 2
                // ... until we are redirected by hitting the left or bottom boundary
            } while (y < matrixX && x >= 0)
            // Moving three down and one right sets up the next upward diagonal. The outer loop
            // ends once both the row and the column are past the matrix.
            y += 3
            x += 1
            // ... and then repeat (up to the point where all modules are filled for the first time)
        } while (y < matrixX || x < matrixY)
        // If the bottom-right module was never reached, a fixed pattern is set: that module and
        // the one at row count − 2, column count − 2 are both made dark.
        if ((matrix.bits as ByteArray)[matrixY * matrixX - 1] < 0) {
            (matrix.bits as ByteArray)[matrixY * matrixX - 1] = 1
            (matrix.bits as ByteArray)[matrixY * matrixX - matrixY - 2] = 1
        }

        // 5. step: Data extraction, do barcode image creation
        val width2 = symbolInfo.matrixWidth * symbolInfo.getHorizontalDataRegions()
        // The full symbol adds two modules per data region in each direction for its borders. For
        // example, one 10 x 10 region gives a 12 x 12 `ByteMatrix`.
        val height2 = symbolInfo.matrixHeight * symbolInfo.getVerticalDataRegions()
        val barcodeMatrix = ByteMatrix(
            width2 + (symbolInfo.getHorizontalDataRegions() shl 1),
            height2 + (symbolInfo.getVerticalDataRegions() shl 1)
        )
        // `barcodeRow` counts output rows. Besides each data row, it advances once more for each
        // region's top border and once more for its bottom border.
        var barcodeRow = 0
        for (matrixRow in 0 until height2) {
            val regionRow = matrixRow % symbolInfo.matrixHeight
            // A region's top border alternates, dark on even columns and light on odd ones, across
            // the whole symbol width.
            if (regionRow == 0) {
                // This is the top row
                var barcodeColumn = 0
                for (col in 0 until symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth + (symbolInfo.getHorizontalDataRegions() shl 1)) {
                    barcodeMatrix.set(barcodeColumn, barcodeRow, col % 2 == 0)
                    barcodeColumn++
                }
                ++barcodeRow
            }
            // Inside a row, each region gets a solid dark column on its left and a column on its
            // right that alternates by row parity. Between them are the data modules, dark where
            // the placed bit equals 1.
            var barcodeColumn = 0
            for (col in 0 until width2) {
                val regionColumn = col % symbolInfo.matrixWidth
                if (regionColumn == 0) {
                    barcodeMatrix.set(barcodeColumn, barcodeRow, true)
                    barcodeColumn++
                }
                barcodeMatrix.set(barcodeColumn, barcodeRow, (matrix.bits as ByteArray)[matrixRow * matrixY + col] == 1.toByte())
                barcodeColumn++
                if (regionColumn == symbolInfo.matrixWidth - 1) {
                    // This is the right column
                    barcodeMatrix.set(barcodeColumn, barcodeRow, matrixRow % 2 == 0)
                    barcodeColumn++
                }
            }
            ++barcodeRow
            // A region's last data row is followed by a solid dark border row.
            if (regionRow == symbolInfo.matrixHeight - 1) {
                // This is the bottom row
                barcodeColumn = 0
                for (i in 0 until symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth + (symbolInfo.getHorizontalDataRegions() shl 1)) {
                    barcodeMatrix.set(barcodeColumn, barcodeRow, true)
                    barcodeColumn++
                }
                ++barcodeRow
            }
        }

        // 6. step: scale the symbol into a centred output of at least 200 x 200
        val inputWidth = barcodeMatrix.width
        // If the symbol fits within 200 x 200, it is scaled by the largest whole factor into a 200
        // x 200 output and centred. For a 12 x 12 input, 200 / 12 = 16 gives 192, leaving a
        // padding of (200 − 192) / 2 = 4 on each side.
        val outputWidth = Math.max(200, inputWidth)
        val inputHeight = barcodeMatrix.height
        val outputHeight = Math.max(200, inputHeight)
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        var topPadding = (outputHeight - inputHeight * multiple) / 2
        val output: BitMatrix
        if (200 >= inputHeight && 200 >= inputWidth) {
            output = BitMatrix(200, 200)
        } else {
            // If the symbol is larger than 200 in either direction, the output keeps the input
            // size with no padding. For example, a 220 x 100 input gives a factor of min(220/220,
            // 200/100) = 1.
            output = BitMatrix(inputWidth, inputHeight)
            leftPadding = 0
            topPadding = 0
        }
        output.clear()
        var inputY = 0
        var outputY = topPadding
        // Each dark input module becomes a `multiple` x `multiple` square at the matching offset.
        // Light modules stay clear, because the output was cleared first.
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (barcodeMatrix.get(inputX, inputY) == 1.toByte()) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    /**
     * `SOURCE` tells Glide to cache the original source bytes rather than a transformed result.
     */
    override fun getEncodeStrategy(b: Options) = com.bumptech.glide.load.EncodeStrategy.SOURCE

    override fun logFatal(message: String?, vararg arguments: Any?) {
    }

    @Throws(IOException::class)
    override fun setDataSourceFromFd(extractor: MediaExtractor, inputStream: Any) {
        // The stream argument has to be a `ParcelFileDescriptor`; any other type throws
        // `ClassCastException`.
        extractor.setDataSource((inputStream as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * This is a fixed value supplied through the `RefreshTokenInfo` interface, alongside
     * `graphPath` below.
     */
    override val grantType: String = "ig_refresh_token"

    override fun setRetrieverDataSource(
        retriever: MediaMetadataRetriever, inputStream: Any
    ) {
        // The same cast rule as `setDataSourceFromFd` applies, here for metadata retrieval.
        retriever.setDataSource((inputStream as ParcelFileDescriptor).fileDescriptor)
    }

    override fun logError(message: String?, vararg arguments: Any?) {
    }

    override fun logVerbose(message: String?, vararg arguments: Any?) {
    }

    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        // Returns the shared default classification while holding this instance's lock.
        return FacebookRequestErrorClassification.defaultErrorClassification
    }

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        // The multi-factory is ignored, and every call returns a fresh `DirectModelLoader`.
        return DirectModelLoader()
    }

    /**
     * Nothing is held, so there is nothing to release.
     */
    override fun teardown() {
    }

    override val graphPath: String = "refresh_access_token"

    override fun createDefaultPolicy(context: AsciiEncoder, initialConfig: JSONObject?): Settings {
        // `initialConfig` is ignored, so the policy depends only on the current time through
        // `createBackoffConfig`.
        return createBackoffConfig(context)
    }

    /**
     * Outside debug, a script from `WebResourceService` is wrapped in script tags and the method
     * returns early. A null result or an exception falls through to reading the named asset. In
     * debug mode, the asset is always used.
     */
    fun appendScriptContent(context: Context?, isDebug: Boolean, name: String, scriptContent: StringBuilder) {
        if (!isDebug) {
            try {
                val script: String? = WebResourceService.getInstance().loadFile(name)
                if (script != null) {
                    with(scriptContent) {
                        append("<script>")
                        append(script)
                        append("</script>")
                    }
                    return
                }
            } catch (e: Exception) {
                AdLog.log(this, "Failed to read local file")
            }
        }
        scriptContent.append("<script>")
        // Each asset line is trimmed and followed by "\n". If reading fails partway, whatever was
        // appended stays and the closing tag is still added. A null `context` throws an NPE, which
        // the catch below also handles.
        try {
            val stream: InputStream = context!!.getAssets().open("" + name)
            val streamReader = InputStreamReader(stream)
            val bufferedReader: BufferedReader = BufferedReader(streamReader)
            while (true) {
                val line = bufferedReader.readLine()
                if (line == null) {
                    bufferedReader.close()
                    stream.close()
                    break
                }
                scriptContent.append(line.trim()).append("\n")
            }
        } catch (e: Exception) {
            AdLog.log(this, name + "Error reading file:")
        }
        scriptContent.append("</script>")
    }

    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        // A read-only view is used so that writing the file does not move the drawable's own
        // buffer position. The method returns false, not an exception, on an `IOException`, and
        // logs only when the `GifEncoder` tag allows WARN.
        val drawable = data.get()
        return try {
            val source: ByteBuffer = drawable.buffer
                .asReadOnlyBuffer()
            ByteBufferUtil.toFile(source, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun logDebug(message: String?, vararg arguments: Any?) {
    }

    /**
     * The `GenericFontFamily` argument is ignored, and the family is always "sans-serif".
     */
    override fun createSansSerifTypeface(style: GenericFontFamily, bb: FontWeight, c: Int): Typeface {
        return createTypeface("sans-serif", bb, c)
    }

    override fun logThrowableWarning(e: Throwable?, message: String?, vararg arguments: Any?) {
    }

    override fun create(): Any {
        return try {
            // Each call wraps a new SHA-256 `MessageDigest`. The checked
            // `NoSuchAlgorithmException` is rethrown unchecked.
            DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Only instances built with `type` 15 log a failed task, through the Android log. Every
        // instance returns null, so the continuation result carries no value.
        when (type) {
            15 -> {
                if (!task.isSuccessful) {
                    Log.e(
                        "FirebaseCrashlytics",
                        "Error fetching settings.",
                        task.exception
                    )
                }
            }
            else -> {
            }
        }
        return null
    }

    companion object {

        @JvmStatic
        fun fillAdInfoBundle(amazonAdsInfo: String?, adInfoBundle: Bundle) {
            // Only a match that has exactly four groups fills the bundle. Group 4 becomes a
            // boolean, so anything other than "true" in any letter case, including a null group,
            // stores false.
            if (amazonAdsInfo != null && amazonAdsInfo.contains("")) {
                val matcher = Pattern.compile("").matcher(amazonAdsInfo)
                if (matcher.find() && matcher.groupCount() == 4) {
                    adInfoBundle.putString("event_server_parameter", matcher.group(1))
                    adInfoBundle.putString("bid_identifier", matcher.group(2))
                    adInfoBundle.putString("hostname_identifier", matcher.group(3))
                    adInfoBundle.putBoolean("video_flag", java.lang.Boolean.parseBoolean(matcher.group(4)))
                }
            }
        }

        @JvmStatic
        fun parseCodeMap(codes: JSONObject): HashMap<Int, HashSet<Int>?>? {
            // Maps each non-zero "code" of "items" to its non-zero "subcodes", or null when it has none
            val codesArray: JSONArray = codes.optJSONArray("items") ?: return null
            // The map comes back null both when "items" is missing and when it is empty, so
            // callers cannot tell those two cases apart.
            return if (codesArray.length() == 0) {
                null
            } else {
                val codeMap: HashMap<Int, HashSet<Int>?> = HashMap<Int, HashSet<Int>?>()
                var i: Int = 0
                val iEnd: Int = codesArray.length()
                while (i < iEnd) {
                    val obj: JSONObject? = codesArray.optJSONObject(i)
                    if (obj != null) {
                        // `optInt` yields 0 when "code" is missing or not numeric, so such entries
                        // are skipped along with an explicit 0. Non-object items are skipped as
                        // well.
                        val integer: Int = obj.optInt("code")
                        if (integer != 0) {
                            var subList: HashSet<Int>? = null
                            val subCodes: JSONArray? = obj.optJSONArray("subcodes")
                            // Zero subcodes are dropped, which can leave an empty but non-null
                            // set. A later item with the same code replaces the earlier one. For
                            // example, [{code:5, subcodes:[1,0,2]}, {code:0}] gives {5: {1, 2}}.
                            if (subCodes != null && subCodes.length() > 0) {
                                subList = HashSet()
                                var i2: Int = 0
                                val iEnd2: Int = subCodes.length()
                                while (i2 < iEnd2) {
                                    val subCode: Int = subCodes.optInt(i2)
                                    if (subCode != 0) {
                                        subList.add(subCode)
                                    }
                                    i2++
                                }
                            }
                            codeMap.put(integer, subList)
                        }
                    }
                    i++
                }
                codeMap
            }
        }

        @JvmStatic
        fun resolveListPostUrls(request: Message, paginationDelegate: Account): ReplyToAddresses {
            // The message must be a `MimeMessage`, or the cast below throws. A missing List-Post
            // header is treated as an empty array.
            val next = request.getReplyTo()
            val paginationHeaders = (request as MimeMessage).getHeader("List-Post") ?: arrayOf()
            val previousList: Array<Address>
            if (paginationHeaders.size < 1) {
                previousList = arrayOf()
            } else {
                val prevs = ArrayList<Address>()
                var nullableActual: Address?
                for (nullableHeader in paginationHeaders) {
                    // Take the first address of the mailto: link in the header
                    nullableActual = nullableHeader?.takeIf { it.isNotEmpty() }?.let {
                        // Null or empty headers are skipped. Otherwise, group 1 of the first
                        // pattern match is parsed as a mailto URI, and only its first "to" address
                        // is kept. Headers with no match or no address add nothing.
                        val matcher: Matcher = ListPostHeaders.LIST_POST_PATTERN.matcher(it)
                        if (matcher.find()) {
                            val list = MailToUri.parse(Uri.parse(matcher.group(1)))
                            if (list.to.size >= 1) {
                                list.to[0]
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    nullableActual?.also { prevs.add(it) }
                }
                previousList = prevs.toTypedArray()
            }
            val fromList = request.getFrom()
            // The address choice goes in order: a non-empty Reply-To, then the non-empty List-Post
            // addresses, then From.
            val nextList = next.takeIf { it.size > 0 } ?: previousList.takeIf { it.size > 0 } ?: fromList
            // If the account reports the chosen addresses as one of its identities, the TO
            // recipients are used instead.
            val nextValidList = if (paginationDelegate.isAnIdentity(nextList)) {
                request.getRecipients(RecipientType.TO)
            } else {
                nextList
            }
            return ReplyToAddresses(nextValidList)
        }

        @JvmStatic
        fun logMessage(logLevel: LogLevel?, message: String, vararg arguments: Any?) {
            // The arguments are spread, so the dispatcher receives them as separate varargs and
            // not as one array.
            LogDispatcher.dispatch(logLevel, message, *arguments)
        }

        @JvmStatic
        fun createBackoffConfig(context: AsciiEncoder): Settings {
            // The first value is an expiry one hour ahead: 3,600,000 ms is 60 × 60 × 1000. The
            // other values are fixed.
            return Settings(
                (System.currentTimeMillis() + 3600000),
                BbB8b8_2(8, false),
                FeatureFlags(true, false),
                10.0,
                1.2,
                60
            );
        }

        @JvmStatic
        fun createTypeface(familyName: String?, bb: FontWeight, c: Int): Typeface {
            // The plain default typeface is returned only when the style matches 0, the weight is
            // Normal and no family name is given. Otherwise the weight-and-italic form of
            // `Typeface.create` is used, with italic set when the style matches 1.
            return if (FontStyles.isSame(c, 0) && bb == FontWeight.Normal &&
                (familyName == null || familyName.length == 0)) {
                Typeface.DEFAULT
            } else {

                // Create the typeface from the family with the requested weight and italic flag
                Typeface.create(
                    if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                    bb.weight,
                    FontStyles.isSame(c, 1)
                )
            }
        }

        @JvmStatic
        fun createErrorClassification(): FacebookRequestErrorClassification {
            val otherErrors = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )
            val transientErrors = hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null
            )
            // Facebook's default classification holds these maps as its transient and login-recoverable
            // errors (its constructor is internal to the SDK)
            return FacebookRequestErrorClassification.defaultErrorClassification
        }

        @JvmStatic
        fun buildMraidEnvScript(context: Context, bundle: Bundle?): String {
            // "amazon_ad_info" is optional. When it is absent, the `amznAdInfo` field is left out
            // of the script.
            val adInfo = bundle?.getString("amazon_ad_info")

            var appName = ""
            val pm = context.packageManager
            val applicationInfo = context.applicationInfo
            // Backslashes are doubled before quotes are escaped. This way, the backslash added in
            // front of each quote is not doubled in turn: it's\ becomes it\'s\\.
            if (pm != null) {
                // Escaped for the single-quoted script literal below.
                appName = (pm.getApplicationLabel(applicationInfo) as String?).orEmpty().replace("\\", "\\\\").replace("'", "\\'")
            }

            // A null or empty stored advertising ID is reported as "unknown".
            var ifa = DtbSharedPreferences.getInstance().idfa
            if (DtbCommonUtils.isNullOrEmpty(ifa)) {
                ifa = "unknown"
            }

            // A missing opt-out value counts as false, and `coppa` is always false.
            val limitAdTracking = DtbSharedPreferences.getInstance().optOut ?: false
            val coppa = false

            var osVersion = ""
            var model = ""
            var screenSize = ""
            var orientation = ""
            // The device fields default to empty strings. A `RuntimeException` while reading them,
            // which includes org.json's `JSONException`, is logged, and any fields read before it
            // keep their values.
            try {
                val deviceSpecs = DtbDeviceData.getDeviceDataInstance().paramsJson
                if (deviceSpecs != null) {
                    if (deviceSpecs.has("osVersion")) {
                        osVersion = deviceSpecs.getString("osVersion")
                    }
                    if (deviceSpecs.has("model")) {
                        model = deviceSpecs.getString("model")
                    }
                    if (deviceSpecs.has("screenSize")) {
                        screenSize = deviceSpecs.getString("screenSize")
                    }
                    if (deviceSpecs.has("orientation")) {
                        orientation = deviceSpecs.getString("orientation")
                    }
                }
            } catch (e: RuntimeException) {
                EventLogger.logEvent(1, 1, "Fail to parse deviceData in getMobileDeviceInfo method", e)
            }
            // Each device value is inserted inside single quotes as a JavaScript object literal,
            // and this object is nested as `mobileDeviceInfo` in the script below.
            val mobileDeviceInfoStr = String.format(
                "{os:'%s',fwk:'%s',osVersion:'%s',model:'%s',screenSize:'%s',orientation:'%s'}",
                "android", DtbCommonUtils.getSDKFramework(), osVersion, model, screenSize, orientation)
            // The two templates differ only in `amznAdInfo`. It is inserted as-is, without quotes,
            // so the bundle value must already be a valid script expression.
            return if (adInfo == null) {
                String.format(
                    "window.MRAID_ENV={version:'%s',sdk:'%s',sdkVersion:'%s',appId:'%s',ifa:'%s',limitAdTracking:%b,coppa:%b,impFired:true,mobileDeviceInfo:%s};",
                    "3.0",
                    DtbCommonUtils.getSDKMRAIDVersion(),
                    "9.8.7",
                    appName,
                    ifa,
                    limitAdTracking,
                    coppa,
                    mobileDeviceInfoStr
                )
            } else {
                String.format(
                    "window.MRAID_ENV={version:'%s',sdk:'%s',sdkVersion:'%s',appId:'%s',ifa:'%s',limitAdTracking:%b,coppa:%b,amznAdInfo:%s,impFired:true,mobileDeviceInfo:%s};",
                    "3.0",
                    DtbCommonUtils.getSDKMRAIDVersion(),
                    "9.8.7",
                    appName,
                    ifa,
                    limitAdTracking,
                    coppa,
                    adInfo,
                    mobileDeviceInfoStr
                )
            }
        }
    }
}
