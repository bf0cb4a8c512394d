/*
 * Parses settings-export XML with a pull parser and writes global, account, identity and folder
 * settings into preference storage; the companion also holds standalone helpers and the class
 * declares abstract drag callbacks. importSettings drives a real import: parseSettingsXml,
 * readK9Settings, readAccounts, readServerSettings and readStringMap build an element tree, then
 * importGlobalSettings and buildAccountSettings validate, upgrade, convert and write each map
 * through putString into StorageEditors that importSettings commits. parseImportedSettings runs
 * the same parser in overview mode, which skips server, settings and folder content and collects
 * names and UUIDs. Preferences and the other services come from resolve, which needs
 * ContainerHolder.container to be set first.
 */
package android.support.v4.media.session

import accounts.Account
import accounts.AccountHelpers
import accounts.DebugFlags
import app.config.EmailValidator
import app.config.Identity
import accounts.ImportFinisher
import accounts.NotificationChannelManager
import accounts.Preferences
import accounts.ServerSettingsSerializer
import app.AppHolder
import arrays.ArrayUtils
import common.BodyPart
import common.Builders
import container.Container
import corners.CornerShape
import globals.ContainerHolder
import handlers.AsyncHandlers
import importing.K9SettingsFileElement
import logging.Logger
import mail.MailServerSettings
import mail.Multipart
import mail.Part
import parameters.Parameters
import preferences.StorageEditor
import result.Failure
import settings.ServerElement as ServerSettings
import settings.AccountDescription
import settings.AccountSettings
import settings.AccountSettingsDescription
import settings.AccountSettingsFileElement
import settings.FolderElement
import settings.FolderSettings
import settings.GlobalSettings
import settings.IdentityElement
import settings.IdentitySettings
import settings.ImportCallback
import settings.ImportResults
import settings.ImportedSettings
import settings.InvalidDataException
import settings.InvalidSettingValueException
import settings.Storage
import shared.SharedState
import sync.FolderSyncer
import app.config.StringHelpers
import values.SettingsMap
import com.google.android.gms.common.api.Status
import com.tencent.mmkv.MMKV
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Stack
import java.util.UUID
import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View

/**
 * Imports account and global settings from XML files.
 */
abstract class SettingsImporter {

    /**
     * Empty default, so a subclass overrides this hook only when it needs it.
     */
    open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {}

    /**
     * Returns 0 unless overridden, so a subclass that does not override it reports no vertical
     * range.
     */
    open fun getVerticalDragRange(): Int {
        return 0
    }

    open fun onViewCaptured(activePointerId: Int, capturedChild: View) {}

    /**
     * Returns 0 for every child unless a subclass overrides it.
     */
    open fun getHorizontalDragRange(child: View): Int {
        return 0
    }

    open fun onDragReset() {}

    /**
     * From here on the methods are abstract, so every concrete subclass must supply them, unlike
     * the open hooks above that default to doing nothing or returning 0.
     */
    abstract fun onDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun clampHorizontal(left: Int, child: View): Int

    abstract fun tryCaptureView(pointerId: Int, child: View): Boolean

    abstract fun clampVertical(top: Int, child: View): Int

    abstract fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float)

    companion object {
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var onMenuKeyEventMethodFetched = false

        @JvmField
        var onMenuKeyEventMethod: Method? = null

        @JvmField
        var dialogKeyListenerField: Field? = null

        @JvmField
        var dialogKeyListenerFieldFetched = false

        // Validates imported globals against GlobalSettings.SETTINGS, runs the upgraders when
        // contentVersion is not 84, and converts the result to stored strings. Values already in
        // storage for described keys form the base, and imported values override them, so a key
        // the file lacks keeps its stored value instead of being removed. Every merged key is
        // rewritten through putString. Nothing is committed here; the caller commits editor.
        @JvmStatic
        fun importGlobalSettings(
            storage: Storage, editor: StorageEditor, contentVersion: Int,
            globalSettings: SettingsMap
        ) {
            // The cast assumes content is a HashMap. In importSettings any exception from this
            // method is caught, logged, and leaves globalSettingsImported false.
            val importedSettings = globalSettings.content as HashMap<*, *>
            val settingDescriptions = GlobalSettings.SETTINGS
            val validatedSettings = CornerShape.validate(contentVersion, settingDescriptions, importedSettings, false)
            // The return value of upgrade is not kept, so convert sees whatever upgrade leaves in
            // validatedSettings. Files whose version is exactly 84 skip this step.
            if (contentVersion != 84) {
                CornerShape.upgrade(contentVersion, GlobalSettings.UPGRADERS, settingDescriptions, validatedSettings)
            }
            val convertedSettings = CornerShape.convert(validatedSettings, settingDescriptions)
            // Start from the values already stored, then overlay the imported ones
            val previousSettings = HashMap<Any?, Any?>()
            // Only keys described in GlobalSettings.SETTINGS are read back; a null from storage
            // means the key is not stored, and it stays out of the base map.
            for (key in settingDescriptions.keys as Set<String>) {
                val value = storage.getString(key, null)
                if (value != null) {
                    previousSettings[key] = value
                }
            }
            // Example: storage has theme=dark and lang=en, and the converted import has lang=de
            // and font=big. The merged map is theme=dark, lang=de, font=big, and all three are
            // written.
            val mergedSettings = HashMap<Any?, Any?>(previousSettings)
            mergedSettings.putAll(convertedSettings)
            for ((key, value) in mergedSettings) {
                putString(editor, key as String, value as String?)
            }
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Failure {
            return Failure(exception)
        }

        // Returns the value from MMKV.bBBbBB8B8().B88bbB888BB() unchanged when it is non-null.
        // Otherwise it builds a raw id that depends on the API level. It uses a random UUID when
        // that id is null or empty, and returns CornerShape.digest of the UTF-8 bytes, or an empty
        // string when the digest is null. Each platform call is wrapped so that an exception only
        // leaves deviceId null. Because of the random fallback, two calls can return different
        // results when the MMKV lookup yields null and no raw id is found.
        @JvmStatic
        fun getDeviceId(): String {
            val cachedId = MMKV.bBBbBB8B8().B88bbB888BB()
            if (cachedId != null) {
                return cachedId
            }
            val sdkInt = Build.VERSION.SDK_INT
            var deviceId: String? = null
            // API 21 only: reads the telephony device id. A security or any other exception is
            // swallowed and deviceId stays null.
            if (sdkInt == 21) {
                val context = AppHolder.app
                try {
                    val telephonyManager = context.getSystemService("phone") as TelephonyManager
                    deviceId = telephonyManager.deviceId
                } catch (e: Exception) {
                }
            } else if (22 <= sdkInt && sdkInt < 26) {
                try {
                    // APIs 22 to 25: the seed is "35" followed by one digit per Build field, that
                    // field's length mod 10. For example, a BOARD of length 12 adds the digit 2.
                    // The seed's hashCode becomes the UUID's high bits, and the DRM id's hashCode,
                    // or 0 when it is null, becomes the low bits.
                    val buildSeed = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                            Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 +
                            Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                            Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 +
                            Build.TYPE.length % 10 + Build.USER.length % 10
                    val mediaDrmId = getMediaDrmId()
                    deviceId = UUID(
                        buildSeed.hashCode().toLong(),
                        (if (mediaDrmId != null) mediaDrmId.hashCode() else 0).toLong()
                    ).toString()
                } catch (e: Exception) {
                }
            } else {
                // API 26 and above, and any level below 21, take this branch. It combines the
                // hashCode of Settings.Secure android_id, or 0 when that is null, with the DRM id
                // hash in the same two UUID halves.
                val context = AppHolder.app
                try {
                    val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                    val androidIdHash = if (androidId != null) androidId.hashCode() else 0
                    val mediaDrmId = getMediaDrmId()
                    deviceId = UUID(
                        androidIdHash.toLong(),
                        (if (mediaDrmId != null) mediaDrmId.hashCode() else 0).toLong()
                    ).toString()
                } catch (e: Exception) {
                }
            }
            // The random UUID keeps the digest input non-empty. String.toByteArray encodes as
            // UTF-8.
            val bytes = (if (deviceId == null || deviceId.length == 0) UUID.randomUUID().toString() else deviceId)
                .toByteArray()
            val digest = CornerShape.digest(bytes)
            return digest ?: ""
        }

        @JvmStatic
        fun requireContainer(): Container {
            val container = ContainerHolder.container
                ?: throw IllegalStateException("KoinApplication has not been started")
            return container
        }

        @JvmStatic
        fun parametersOf(vararg values: Any?): Parameters {
            return Parameters(ArrayUtils.toMutableList(values), 2)
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?, name: String) {
            if (value == null) {
                throw IllegalArgumentException(name + " may not be null")
            }
        }

        @JvmStatic
        fun statusFromError(error: String?): Status {
            if (!TextUtils.isEmpty(error)) {
                val parts = error!!.split(":", limit = 2).toTypedArray()
                parts[0] = parts[0].trim { it <= ' ' }
                if (parts.size > 1) {
                    parts[1] = parts[1].trim { it <= ' ' }
                }
                val list = Arrays.asList(*parts)
                if (list.size > 1) {
                    return statusFromCode(list[0], list[1])
                }
                return statusFromCode(list[0], null)
            }
            return Status(17499)
        }

        @JvmStatic
        fun parseImportedSettings(input: InputStream): ImportedSettings {
            try {
                var importGlobalSettings = true
                val contentsToImport = parseSettingsXml(input, false, null, true)
                if (contentsToImport.globalSettings == null) {
                    importGlobalSettings = false
                }
                val importedAccountDescriptions = ArrayList<AccountDescription>()
                val accountSettingsMap =
                    contentsToImport.accounts as LinkedHashMap<String, AccountSettingsFileElement>?
                if (accountSettingsMap != null) {
                    for (settings in accountSettingsMap.values) {
                        // getAccountName uses the first identity's email only when the name is
                        // empty. readAccounts has already replaced a missing name element with the
                        // UUID.
                        val accountDescriptionName = getAccountName(settings)
                        importedAccountDescriptions.add(AccountDescription(accountDescriptionName, settings.uuid))
                    }
                }
                return ImportedSettings(importedAccountDescriptions, importGlobalSettings)
            } catch (exception: InvalidDataException) {
                throw exception
            } catch (exception: Exception) {
                throw InvalidDataException(exception)
            }
        }

        @JvmStatic
        @Throws(InvalidDataException::class)
        fun parseSettingsXml(
            input: InputStream, includeGlobals: Boolean, accountUuids: List<String>?,
            overview: Boolean
        ): K9SettingsFileElement {
            if (!overview && accountUuids == null) {
                throw IllegalArgumentException("Argument 'accountUuids' must not be null.")
            }

            try {
                val parser = XmlPullParserFactory.newInstance().newPullParser()
                // InputStreamReader without a charset uses the platform default charset.
                parser.setInput(InputStreamReader(input))
                var eventType = parser.eventType
                var settings: K9SettingsFileElement? = null
                // Scans the whole document. A k9settings start tag is handed to readK9Settings,
                // which consumes it up to its end tag. Any other top-level start tag is logged,
                // and a later k9settings element replaces the earlier result.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if ("k9settings" == parser.name) {
                            settings = readK9Settings(parser, includeGlobals, accountUuids, overview)
                        } else {
                            Logger.DEFAULT.error("Unexpected start tag: %s", parser.name)
                        }
                    }
                    eventType = parser.next()
                }
                // The result is rejected when no k9settings element exists, or in overview mode
                // when it has neither global nor accounts. The InvalidDataException thrown here is
                // inside the try block and comes out wrapped in another InvalidDataException, as
                // does every parse error.
                if (settings == null ||
                    overview && settings.globalSettings == null && settings.accounts == null
                ) {
                    throw InvalidDataException("Invalid import data")
                }
                return settings
            } catch (e: Exception) {
                throw InvalidDataException(e)
            }
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun readStringMap(parser: XmlPullParser, endTag: String): SettingsMap? {
            var eventType = parser.next()
            var settings: SettingsMap? = null
            while (eventType != XmlPullParser.END_TAG || endTag != parser.name) {
                if (eventType == XmlPullParser.START_TAG) {
                    if ("value" == parser.name) {
                        val key = parser.getAttributeValue(null, "key")
                        val value = readText(parser)
                        if (settings == null) {
                            // The map is created lazily on the first value, so an element with no
                            // values yields null rather than an empty map.
                            settings = SettingsMap(13)
                        }
                        val map = settings.content as HashMap<String?, String?>
                        // The first value for a key wins. For example, two value elements with key
                        // "a" holding "1" and then "2" keep "1", and the second is logged and
                        // dropped.
                        if (map.containsKey(key)) {
                            Logger.DEFAULT.error("Already read key \"%s\". Ignoring value \"%s\"", key, value)
                        } else {
                            map[key] = value
                        }
                    } else {
                        Logger.DEFAULT.error("Unexpected start tag: %s", parser.name)
                    }
                }
                eventType = parser.next()
            }
            return settings
        }

        @JvmStatic
        @Throws(InvalidDataException::class, IOException::class, XmlPullParserException::class)
        fun readK9Settings(
            parser: XmlPullParser, includeGlobals: Boolean,
            accountUuids: List<String>?, overview: Boolean
        ): K9SettingsFileElement {
            val settings = K9SettingsFileElement()
            val fileFormatNumber =
                parser.getAttributeValue(null, "format")
                    ?: throw InvalidDataException("Missing file format version")
            val fileFormatVersionNumber: Int
            try {
                fileFormatVersionNumber = fileFormatNumber.toInt()
            } catch (e: NumberFormatException) {
                throw InvalidDataException("Invalid file format version: $fileFormatNumber")
            }

            if (fileFormatVersionNumber != 1) {
                throw InvalidDataException("Unsupported file format version: $fileFormatNumber")
            }

            val contentVersion =
                parser.getAttributeValue(null, "version")
                    ?: throw InvalidDataException("Missing content version")
            val contentVersionNumber: Int
            try {
                contentVersionNumber = contentVersion.toInt()
            } catch (e: NumberFormatException) {
                throw InvalidDataException("Invalid content version: $contentVersion")
            }

            if (contentVersionNumber < 1) {
                throw InvalidDataException("Unsupported content version: $contentVersion")
            }

            settings.contentVersionNumber = contentVersionNumber

            var eventType = parser.next()
            while (eventType != XmlPullParser.END_TAG || "k9settings" != parser.name) {
                if (eventType == XmlPullParser.START_TAG) {
                    val innerTag = parser.name
                    if ("global" == innerTag) {
                        // In overview mode the global content is never read: an empty map records
                        // that the element exists, and the element is skipped. When neither
                        // includeGlobals nor overview is set, the element is skipped and
                        // globalSettings stays null.
                        if (includeGlobals || overview) {
                            if (settings.globalSettings == null) {
                                if (overview) {
                                    settings.globalSettings = SettingsMap(13)
                                    skipElement(parser, "global")
                                } else {
                                    settings.globalSettings = readStringMap(parser, "global")
                                }
                            } else {
                                skipElement(parser, "global")
                                Logger.DEFAULT.error("More than one global settings element. Only using the first one!")
                            }
                        } else {
                            skipElement(parser, "global")
                            Logger.DEFAULT.info("Skipping global settings")
                        }
                    } else if ("accounts" == innerTag) {
                        if (settings.accounts == null) {
                            settings.accounts = readAccounts(parser, accountUuids, overview)
                        } else {
                            Logger.DEFAULT.error("More than one accounts element. Only using the first one!")
                        }
                    } else {
                        Logger.DEFAULT.error("Unexpected start tag: %s", parser.name)
                    }
                }
                eventType = parser.next()
            }
            return settings
        }

        @Throws(XmlPullParserException::class, IOException::class)
        private fun readAccounts(
            parser: XmlPullParser, accountUuids: List<String>?,
            overview: Boolean
        ): LinkedHashMap<String, AccountSettingsFileElement>? {
            var settings: LinkedHashMap<String, AccountSettingsFileElement>? = null
            var eventType = parser.next()
            while (eventType != XmlPullParser.END_TAG || "accounts" != parser.name) {
                if (eventType == XmlPullParser.START_TAG) {
                    if ("account" == parser.name) {
                        if (settings == null) {
                            settings = LinkedHashMap()
                        }
                        val accountUuid = parser.getAttributeValue(null, "uuid")
                        var validAccountUuid = true
                        // UUID.fromString serves only as a check. A missing uuid attribute also
                        // throws here, so that account is skipped and logged in the same way.
                        try {
                            UUID.fromString(accountUuid)
                        } catch (e: Exception) {
                            validAccountUuid = false
                            skipElement(parser, "account")
                            Logger.DEFAULT.error("Skipping account with invalid UUID %s", accountUuid)
                        }

                        var account: AccountSettingsFileElement? = null
                        if (validAccountUuid) {
                            account = AccountSettingsFileElement()
                            account.uuid = accountUuid
                            // In overview mode every valid account is read; otherwise only listed
                            // UUIDs are read, and parseSettingsXml has already ensured the list is
                            // not null.
                            if (overview || accountUuids!!.contains(accountUuid)) {
                                eventType = parser.next()
                                while (eventType != XmlPullParser.END_TAG || "account" != parser.name) {
                                    if (eventType == XmlPullParser.START_TAG) {
                                        when (parser.name) {
                                            "name" -> account.name = readText(parser)
                                            "incoming-server" -> if (overview) {
                                                skipElement(parser, "incoming-server")
                                            } else {
                                                account.incomingServerSettings =
                                                    readServerSettings(parser, "incoming-server")
                                            }
                                            "outgoing-server" -> if (overview) {
                                                skipElement(parser, "outgoing-server")
                                            } else {
                                                account.outgoingServerSettings =
                                                    readServerSettings(parser, "outgoing-server")
                                            }
                                            "settings" -> if (overview) {
                                                skipElement(parser, "settings")
                                            } else {
                                                account.settings = readStringMap(parser, "settings")
                                            }
                                            "identities" -> {
                                                // Identities are parsed in both modes. The list
                                                // stays null when the element has no identity
                                                // children, and each identity is read field by field
                                                // until its own end tag.
                                                var identities: ArrayList<IdentityElement>? = null
                                                var identitiesEvent = parser.next()
                                                while (identitiesEvent != XmlPullParser.END_TAG ||
                                                    "identities" != parser.name
                                                ) {
                                                    if (identitiesEvent == XmlPullParser.START_TAG) {
                                                        if ("identity" == parser.name) {
                                                            if (identities == null) {
                                                                identities = ArrayList()
                                                            }
                                                            val identity = IdentityElement()
                                                            var identityEvent = parser.next()
                                                            while (identityEvent != XmlPullParser.END_TAG ||
                                                                "identity" != parser.name
                                                            ) {
                                                                if (identityEvent == XmlPullParser.START_TAG) {
                                                                    when (parser.name) {
                                                                        "name" -> identity.name = readText(parser)
                                                                        "email" -> identity.email = readText(parser)
                                                                        "description" -> identity.description =
                                                                            readText(parser)
                                                                        "settings" -> identity.settings =
                                                                            readStringMap(parser, "settings")
                                                                        else -> Logger.DEFAULT.error(
                                                                            "Unexpected start tag: %s",
                                                                            parser.name
                                                                        )
                                                                    }
                                                                }
                                                                identityEvent = parser.next()
                                                            }
                                                            identities.add(identity)
                                                        } else {
                                                            Logger.DEFAULT.error("Unexpected start tag: %s", parser.name)
                                                        }
                                                    }
                                                    identitiesEvent = parser.next()
                                                }
                                                account.identities = identities
                                            }
                                            "folders" -> if (!overview) {
                                                var folders: ArrayList<FolderElement>? = null
                                                var foldersEvent = parser.next()
                                                while (foldersEvent != XmlPullParser.END_TAG ||
                                                    "folders" != parser.name
                                                ) {
                                                    if (foldersEvent == XmlPullParser.START_TAG) {
                                                        if ("folder" == parser.name) {
                                                            if (folders == null) {
                                                                folders = ArrayList()
                                                            }
                                                            val folder = FolderElement()
                                                            // The folder name comes from its attribute. Its
                                                            // values come from readStringMap, which stops at
                                                            // this folder's end tag, so folders with no values
                                                            // get null settings.
                                                            folder.name = parser.getAttributeValue(null, "name")
                                                            folder.settings = readStringMap(parser, "folder")
                                                            folders.add(folder)
                                                        } else {
                                                            Logger.DEFAULT.error("Unexpected start tag: %s", parser.name)
                                                        }
                                                    }
                                                    foldersEvent = parser.next()
                                                }
                                                account.folders = folders
                                            } else {
                                                skipElement(parser, "folders")
                                            }
                                            else -> {
                                                Logger.DEFAULT.error("Unexpected start tag: %s", parser.name)
                                            }
                                        }
                                    }
                                    eventType = parser.next()
                                }
                            } else {
                                skipElement(parser, "account")
                                Logger.DEFAULT.info("Skipping account with UUID %s", accountUuid)
                            }
                            // The name defaults to the UUID, so every stored account element has a
                            // non-null name even if no name element was read.
                            if (account.name == null) {
                                account.name = accountUuid
                            }
                        }
                        if (account != null) {
                            // A later account with the same UUID is dropped, so the first
                            // occurrence in the file wins.
                            if (!settings.containsKey(account.uuid)) {
                                settings[accountUuid] = account
                            } else {
                                Logger.DEFAULT.error(
                                    "Duplicate account entries with UUID %s. Ignoring!",
                                    account.uuid
                                )
                            }
                        }
                    } else {
                        Logger.DEFAULT.error("Unexpected start tag: %s", parser.name)
                    }
                }
                eventType = parser.next()
            }
            return settings
        }

        @JvmStatic
        @Throws(InvalidSettingValueException::class)
        fun buildAccountSettings(
            destination: StorageEditor,
            version: Int,
            account: AccountSettingsFileElement
        ): AccountSettingsDescription {
            val resultDescription = AccountDescription(account.name, account.uuid)
            val preferences = resolve(Preferences::class.java) as Preferences
            val existingAccounts = preferences.getAccounts() as List<Account?>
            var uuid = account.uuid
            if (preferences.getAccount(uuid) != null) {
                uuid = UUID.randomUUID().toString()
            }

            // The description is made unique against existing account descriptions. Example:
            // existing "Work" and "Work (1)" with imported name "Work": index 1 collides, so index
            // 2 is tried, and "Work (2)" is used. The loop tries at most existingAccounts.size
            // suffixes.
            var accountDescription = account.name
            var nameInUse = false
            for (existingAccount in existingAccounts) {
                if (existingAccount != null && existingAccount.description() == accountDescription) {
                    nameInUse = true
                    break
                }
            }
            if (nameInUse) {
                var index = 1
                rename@ while (index <= existingAccounts.size) {
                    accountDescription = account.name + " (" + index + ")"
                    for (existingAccount in existingAccounts) {
                        if (existingAccount == null || existingAccount.description() != accountDescription) {
                            continue
                        }
                        index++
                        continue@rename
                    }
                    break
                }
            }
            // Every account key starts with this prefix, which B88b8bB8bBbb builds from the
            // possibly regenerated UUID and "."; the keys below append names such as description
            // to it.
            val accountUuidPrefix = org.codehaus.jackson.b8_2.B88b8bB8bBbb(uuid, ".")
            putString(destination, accountUuidPrefix + "description", accountDescription)

            // A missing incoming-server element fails the whole account; importSettings then lists
            // the account as erroneous.
            val incomingServer: ServerSettings =
                account.incomingServerSettings ?: throw InvalidSettingValueException()
            val incomingServerSettings = createServerSettings(incomingServer)
            val serializer = resolve(ServerSettingsSerializer::class.java) as ServerSettingsSerializer
            val encodedIncomingServerSettings = serializer.serialize(incomingServerSettings)
            putString(destination, accountUuidPrefix + "incomingServerSettings", encodedIncomingServerSettings)
            // A password is needed for incoming only when the auth type is neither 3 nor 4 and the
            // password is null or empty. For example, type 1 with no password element sets
            // incomingPasswordNeeded. Type 4 instead sets authorizationNeeded.
            val incomingAuthType = incomingServerSettings.authenticationType
            val incomingPasswordNeeded: Boolean
            if (3 != incomingAuthType && 4 != incomingAuthType) {
                val password = incomingServerSettings.password
                incomingPasswordNeeded = password == null || password.isEmpty()
            } else {
                incomingPasswordNeeded = false
            }
            var authorizationNeeded = incomingAuthType == 4
            // Uses the file element's type, compared case-insensitively through Locale.ROOT. Only
            // a webdav incoming server may have no outgoing server.
            val incomingServerType = account.incomingServerSettings.type.lowercase(Locale.ROOT)
            if (account.outgoingServerSettings == null && incomingServerType != "webdav") {
                throw InvalidSettingValueException()
            }

            val outgoingServer = account.outgoingServerSettings
            val outgoingPasswordNeeded: Boolean
            val outgoingServerName: String?
            if (outgoingServer != null) {
                val outgoingServerSettings = createServerSettings(outgoingServer)
                val encodedOutgoingServerSettings = serializer.serialize(outgoingServerSettings)
                putString(destination, accountUuidPrefix + "outgoingServerSettings", encodedOutgoingServerSettings)
                val outgoingServerType = outgoingServerSettings.type.lowercase(Locale.ROOT)
                val outgoingAuthType = outgoingServerSettings.authenticationType
                // For outgoing, a password is needed only when the auth type is neither 3 nor 4,
                // the type is not webdav, a username is set, and the password is null or empty. So
                // a server with no username never needs a password. Type 4 on either server sets
                // authorizationNeeded.
                if (3 != outgoingAuthType && 4 != outgoingAuthType && outgoingServerType != "webdav") {
                    val username = outgoingServerSettings.username
                    if (username != null && !username.isEmpty()) {
                        val password = outgoingServerSettings.password
                        outgoingPasswordNeeded = password == null || password.isEmpty()
                    } else {
                        outgoingPasswordNeeded = false
                    }
                } else {
                    outgoingPasswordNeeded = false
                }
                authorizationNeeded = authorizationNeeded or (outgoingAuthType == 4)
                outgoingServerName = outgoingServerSettings.host
            } else {
                outgoingServerName = null
                outgoingPasswordNeeded = false
            }
            var identityIndex = 0
            // Any missing password or needed authorization writes enabled=false under the account
            // prefix. Otherwise this method writes no enabled key.
            if (incomingPasswordNeeded || outgoingPasswordNeeded || authorizationNeeded) {
                destination.putBoolean(accountUuidPrefix + "enabled", false)
            }

            val importedAccountSettings = account.settings.content as HashMap<*, *>
            val accountSettingDescriptions = AccountSettings.SETTINGS
            // Account settings are validated with true as the last argument, as are identity and
            // folder settings below; global settings pass false.
            val validatedAccountSettings =
                CornerShape.validate(version, accountSettingDescriptions, importedAccountSettings, true)
            if (version != 84) {
                CornerShape.upgrade(
                    version, AccountSettings.UPGRADERS, accountSettingDescriptions,
                    validatedAccountSettings
                )
            }
            for ((key, value) in CornerShape.convert(validatedAccountSettings, accountSettingDescriptions)) {
                putString(
                    destination, Builders.of(accountUuidPrefix).append(key as String).toString(),
                    value as String?
                )
            }

            // The account number comes from preferences.generateAccountNumber and is stored as a
            // decimal string under accountNumber.
            val accountNumber = preferences.generateAccountNumber()
            putString(
                destination, org.codehaus.jackson.b8_2.B88b8bB8bBbb(accountUuidPrefix, "accountNumber"),
                accountNumber.toString()
            )

            // An account element without identity children fails as a whole, after the earlier
            // keys were already put into destination. importSettings does not commit that editor
            // when this exception is thrown.
            if (account.identities == null) {
                throw InvalidSettingValueException()
            }
            // Identity keys share the account prefix and end with StringHelpers.suffix applied to
            // a running index and "."; the first identity uses index 0, the second index 1, and so
            // on.
            val identityPrefix = org.codehaus.jackson.b8_2.B88b8bB8bBbb(uuid, ".")
            val existingIdentities: MutableList<Identity> = ArrayList()
            for (identity in account.identities as ArrayList<IdentityElement>) {
                val nextIndex = identityIndex + 1
                // A missing description is stored as "Imported". The surrounding while loop body
                // runs once per identity and ends with break after the identity is written.
                var description = identity.description
                if (description == null) {
                    description = "Imported"
                }
                val identityIterator = existingIdentities.iterator()
                while (true) {
                    if (identityIterator.hasNext()) {
                        if (identityIterator.next().description != description) {
                            continue
                        }
                        var suffix = 1
                        rename@ while (suffix <= existingIdentities.size) {
                            description = identity.description + " (" + suffix + ")"
                            for (existingIdentity in existingIdentities) {
                                if (existingIdentity.description == description) {
                                    suffix++
                                    continue@rename
                                }
                            }
                            break
                        }
                    }
                    val identitySuffix = StringHelpers.suffix(identityIndex, ".")
                    var ownerName = identity.name
                    if (ownerName == null) {
                        ownerName = ""
                    }
                    putString(destination, identityPrefix + "name" + identitySuffix, ownerName)
                    // An email that fails EmailValidator.isValid aborts the whole account,
                    // including identities already written to destination.
                    if (!EmailValidator.isValid(identity.email)) {
                        throw InvalidSettingValueException()
                    }
                    putString(
                        destination, AccountHelpers.concat(identityPrefix, "email", identitySuffix),
                        identity.email
                    )
                    putString(destination, identityPrefix + "description" + identitySuffix, description)

                    val identitySettings = identity.settings
                    // Identity settings are optional; without them only name, email and
                    // description are written for this index.
                    if (identitySettings != null) {
                        val importedIdentitySettings = identitySettings.content as HashMap<*, *>
                        val identitySettingDescriptions = IdentitySettings.SETTINGS
                        val validatedIdentitySettings = CornerShape.validate(
                            version, identitySettingDescriptions, importedIdentitySettings, true
                        )
                        if (version != 84) {
                            CornerShape.upgrade(
                                version, IdentitySettings.UPGRADERS, identitySettingDescriptions,
                                validatedIdentitySettings
                            )
                        }
                        for ((key, value) in CornerShape.convert(
                            validatedIdentitySettings, identitySettingDescriptions
                        )) {
                            putString(
                                destination,
                                AccountHelpers.appendAndBuild(Builders.of(identityPrefix), key as String, identitySuffix),
                                value as String?
                            )
                        }
                    }
                    identityIndex = nextIndex
                    break
                }
            }

            val folders = account.folders
            // Folders are optional. Each folder's keys use a prefix built by
            // StringHelpers.startBuilder and AccountHelpers.appendAndBuild from the UUID, the
            // folder name and dots, followed by the setting key.
            if (folders != null) {
                for (folder in folders as List<FolderElement>) {
                    val importedFolderSettings = folder.settings.content as HashMap<*, *>
                    val folderSettingDescriptions = FolderSettings.SETTINGS
                    val validatedFolderSettings =
                        CornerShape.validate(version, folderSettingDescriptions, importedFolderSettings, true)
                    if (version != 84) {
                        CornerShape.upgrade(
                            version, FolderSettings.UPGRADERS, folderSettingDescriptions,
                            validatedFolderSettings
                        )
                    }
                    val convertedFolderSettings =
                        CornerShape.convert(validatedFolderSettings, folderSettingDescriptions)
                    val folderPrefix =
                        AccountHelpers.appendAndBuild(StringHelpers.startBuilder(uuid, "."), folder.name, ".")
                    for ((key, value) in convertedFolderSettings) {
                        putString(
                            destination, Builders.of(folderPrefix).append(key as String).toString(),
                            value as String?
                        )
                    }
                }
            }

            val notificationChannelManager =
                resolve(NotificationChannelManager::class.java) as NotificationChannelManager
            // Whole seconds since the epoch, by integer division; for example, 5,500 ms gives "5".
            // The value is stored as messagesNotificationChannelVersion.
            val currentTimeSeconds = (System.currentTimeMillis() / 1000L).toString()
            putString(destination, accountUuidPrefix + "messagesNotificationChannelVersion", currentTimeSeconds)

            val importedDescription = AccountDescription(accountDescription, uuid)
            // Pairs the description from the file with the one actually written, which has the new
            // name and UUID. It passes false for the overwritten flag, so importSettings appends
            // every committed account's UUID to accountUuids.
            return AccountSettingsDescription(
                resultDescription, importedDescription, false, authorizationNeeded,
                incomingPasswordNeeded, outgoingPasswordNeeded, incomingServerSettings.host,
                outgoingServerName
            )
        }

        @JvmStatic
        fun putString(editor: StorageEditor, key: String, value: String?) {
            if (DebugFlags.DEBUG) {
                val logValue =
                    if (!DebugFlags.DEBUG_SENSITIVE &&
                        (key.endsWith(".outgoingServerSettings") || key.endsWith(".incomingServerSettings"))
                    ) "*sensitive*" else value
                Logger.DEFAULT.debug("Setting %s=%s", key, logValue)
            }
            editor.putString(key, value)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun readServerSettings(parser: XmlPullParser, endTag: String): ServerSettings {
            val settings = ServerSettings()
            settings.type = parser.getAttributeValue(null, "type")
            var eventType = parser.next()
            while (eventType != XmlPullParser.END_TAG || endTag != parser.name) {
                if (eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "host" -> settings.host = readText(parser)
                        "port" -> settings.port = readText(parser)
                        "connection-security" -> settings.connectionSecurity = readText(parser)
                        "authentication-type" -> settings.authenticationType =
                            AccountHelpers.parseAuthType(readText(parser))
                        "username" -> settings.username = readText(parser)
                        "client-cert-alias" -> settings.clientCertificateAlias = readText(parser)
                        "password" -> settings.password = readText(parser)
                        "extra" -> settings.extra = readStringMap(parser, "extra")
                        else -> Logger.DEFAULT.error("Unexpected start tag: %s", parser.name)
                    }
                }
                eventType = parser.next()
            }
            return settings
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipElement(parser: XmlPullParser, elementName: String) {
            var eventType = parser.next()
            while (eventType != XmlPullParser.END_TAG || elementName != parser.name) {
                eventType = parser.next()
            }
        }

        @JvmStatic
        fun hasSpans(spanned: Spanned, type: Class<*>): Boolean {
            // nextSpanTransition returns the limit when no span of the given type starts or ends
            // after the start position, so any other result means at least one such span exists.
            // Starting at -1 lets a span that begins at offset 0 count.
            return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
        }

        // Walks the part tree and reports whether every part has a body.
        @JvmStatic
        fun hasAllBodies(part: Part): Boolean {
            // The stack gives a depth-first walk. The first part whose body is null returns false
            // at once, and a body that is not a Multipart ends its branch. Example: a multipart
            // with two parts, the second with no body, gives false.
            val stack = Stack<Part>()
            stack.push(part)
            while (!stack.isEmpty()) {
                val body = stack.pop().getBody() ?: return false
                if (body is Multipart) {
                    val iterator = Collections.unmodifiableList(body.parts).iterator()
                    while (iterator.hasNext()) {
                        val bodyPart = iterator.next() as BodyPart
                        stack.push(bodyPart)
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun resolve(type: Class<*>): Any? {
            val kotlinClass = type.kotlin
            return requireContainer().registry.rootScope.get(null, kotlinClass, null)
        }

        @JvmStatic
        fun statusFromCode(code: String, message: String?): Status {
            val statusCode = when (code) {
                "NO_SUCH_PROVIDER" -> 17016
                "CREDENTIAL_MISMATCH" -> 17002
                "INVALID_CUSTOM_TOKEN" -> 17000
                "INVALID_PENDING_TOKEN", "INVALID_IDP_RESPONSE" -> 17004
                "USER_DISABLED" -> 17005
                "INVALID_IDENTIFIER", "INVALID_EMAIL" -> 17008
                "EMAIL_NOT_FOUND", "USER_NOT_FOUND" -> 17011
                "EMAIL_EXISTS" -> 17007
                "INVALID_PASSWORD" -> 17009
                "FEDERATED_USER_ID_ALREADY_LINKED" -> 17025
                "INVALID_ID_TOKEN" -> 17017
                "TIMEOUT", "<<Network Error>>" -> 17020
                "WEAK_PASSWORD" -> 17026
                "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> 17006
                "INVALID_APP_CREDENTIAL" -> 17028
                "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> 17014
                "TOO_MANY_ATTEMPTS_TRY_LATER", "RESET_PASSWORD_EXCEED_LIMIT" -> 17010
                "TOKEN_EXPIRED" -> 17021
                "INVALID_OOB_CODE" -> 17030
                "EXPIRED_OOB_CODE" -> 17029
                "INVALID_MESSAGE_PAYLOAD" -> 17031
                "INVALID_SENDER" -> 17032
                "INVALID_RECIPIENT_EMAIL" -> 17033
                "MISSING_EMAIL" -> 17034
                "MISSING_PASSWORD" -> 17035
                "MISSING_PHONE_NUMBER" -> 17041
                "INVALID_PHONE_NUMBER" -> 17042
                "MISSING_CODE" -> 17043
                "INVALID_CODE" -> 17044
                "MISSING_SESSION_INFO" -> 17045
                "INVALID_SESSION_INFO" -> 17046
                "INVALID_VERIFICATION_PROOF" -> 17049
                "SESSION_EXPIRED" -> 17051
                "QUOTA_EXCEEDED" -> 17052
                "INVALID_CERT_HASH" -> 17064
                "WEB_NETWORK_REQUEST_FAILED" -> 17061
                "WEB_INTERNAL_ERROR" -> 17062
                "WEB_STORAGE_UNSUPPORTED" -> 17065
                "MISSING_CONTINUE_URI" -> 17040
                "DYNAMIC_LINK_NOT_ACTIVATED" -> 17068
                "INVALID_PROVIDER_ID" -> 17071
                "WEB_CONTEXT_ALREADY_PRESENTED" -> 17057
                "WEB_CONTEXT_CANCELED" -> 17058
                "UNSUPPORTED_TENANT_OPERATION" -> 17073
                "INVALID_TENANT_ID" -> 17079
                "INVALID_DYNAMIC_LINK_DOMAIN" -> 17074
                "REJECTED_CREDENTIAL" -> 17075
                "REQUIRES_SECOND_FACTOR_AUTH" -> 17078
                "MISSING_MFA_PENDING_CREDENTIAL" -> 17081
                "MISSING_MFA_ENROLLMENT_ID" -> 17082
                "INVALID_MFA_PENDING_CREDENTIAL" -> 17083
                "MFA_ENROLLMENT_NOT_FOUND" -> 17084
                "ADMIN_ONLY_OPERATION" -> 17085
                "UNVERIFIED_EMAIL" -> 17086
                "SECOND_FACTOR_EXISTS" -> 17087
                "SECOND_FACTOR_LIMIT_EXCEEDED" -> 17088
                "UNSUPPORTED_FIRST_FACTOR" -> 17089
                "EMAIL_CHANGE_NEEDS_VERIFICATION" -> 17090
                "INTERNAL_SUCCESS_SIGN_OUT" -> 17091
                "MISSING_CLIENT_IDENTIFIER" -> 17093
                "MISSING_OR_INVALID_NONCE" -> 17094
                "USER_CANCELLED" -> 18001
                "UNSUPPORTED_PASSTHROUGH_OPERATION" -> 17095
                "MISSING_RECAPTCHA_TOKEN" -> 18002
                "INVALID_RECAPTCHA_TOKEN" -> 18003
                "INVALID_RECAPTCHA_ACTION" -> 18004
                "RECAPTCHA_NOT_ENABLED" -> 18006
                "MISSING_CLIENT_TYPE" -> 18007
                "MISSING_RECAPTCHA_VERSION" -> 18008
                "INVALID_RECAPTCHA_VERSION" -> 18009
                "INVALID_REQ_TYPE" -> 18010
                "CAPTCHA_CHECK_FAILED" -> 18011
                else -> 17499
            }
            if (statusCode == 17499) {
                if (message != null) {
                    return Status(17499, AccountHelpers.concat(code, ":", message))
                }
                return Status(17499, code)
            }
            return Status(statusCode, message)
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return AsyncHandlers.create(looper)
            }
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                ).newInstance(looper, null, true)
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: ReflectiveOperationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            }
        }

        @JvmStatic
        fun importSettings(
            context: Context, inputStream: InputStream, globalSettings: Boolean,
            accountUuids: List<String>?
        ): ImportResults {
            try {
                val importResults = ArrayList<AccountSettingsDescription>()
                val errorneousAccounts = ArrayList<AccountDescription>()
                val contentsToImport = parseSettingsXml(inputStream, globalSettings, accountUuids, false)
                val preferences = resolve(Preferences::class.java) as Preferences
                val storage = preferences.getStorage()

                // An exception in the global part is logged and leaves this false without stopping
                // the account import.
                var globalSettingsImported = false
                if (globalSettings) {
                    try {
                        val editor = preferences.createStorageEditor()
                        val importedGlobalSettings = contentsToImport.globalSettings as SettingsMap?
                        if (importedGlobalSettings != null) {
                            importGlobalSettings(
                                storage, editor, contentsToImport.contentVersionNumber,
                                importedGlobalSettings
                            )
                        } else {
                            Logger.DEFAULT.error("Was asked to import global settings but none found.")
                        }

                        // The editor is committed even when no global element was found, so the
                        // flag then reports only whether the commit succeeded.
                        if (editor.commit()) {
                            Logger.DEFAULT.debug("Committed global settings to the preference storage.")
                            globalSettingsImported = true
                        } else {
                            Logger.DEFAULT.debug("Failed to commit global settings to the preference storage")
                        }
                    } catch (e: Exception) {
                        Logger.DEFAULT.exception(e, "Exception while importing global settings")
                    }
                }

                // A null accountUuids never reaches this line, because parseSettingsXml rejects it
                // when overview is false, and that error arrives wrapped in InvalidDataException.
                if (accountUuids!!.size > 0) {
                    val accounts = contentsToImport.accounts as LinkedHashMap<String, AccountSettingsFileElement>?
                    if (accounts == null) {
                        Logger.DEFAULT.error("Was asked to import at least one account but none found.")
                    } else {
                        // Iterates the requested UUIDs in the caller's order. A UUID that is not
                        // in the file is logged and skipped, and it is not reported as erroneous.
                        for (accountUuid in accountUuids) {
                            if (!accounts.containsKey(accountUuid)) {
                                Logger.DEFAULT.error(
                                    "Was asked to import account with UUID %s. But this account wasn't found.",
                                    accountUuid
                                )
                                continue
                            }
                            val account = accounts[accountUuid] as AccountSettingsFileElement

                            try {
                                val accountEditor = preferences.createStorageEditor()
                                val accountSettings =
                                    buildAccountSettings(accountEditor, contentsToImport.contentVersionNumber, account)
                                // If the commit fails, the description read from the file is
                                // reported as erroneous. If it succeeds, the result carries the
                                // imported description with the possibly new UUID and name.
                                val originalAccount = accountSettings.mOriginalAccountDescription
                                val importedAccount = accountSettings.mImportedAccountDescription
                                if (accountEditor.commit()) {
                                    Logger.DEFAULT.debug(
                                        "Committed settings for account \"%s\" to the settings database.",
                                        importedAccount.mDescription
                                    )
                                    if (!accountSettings.mOverwritten) {
                                        val preferencesEditor = preferences.createStorageEditor()
                                        var infoString = importedAccount.mUuid
                                        // The stored list is comma-separated and read after the
                                        // account commit. An empty string means no accounts yet,
                                        // so the new UUID is stored alone; otherwise "a,b" becomes
                                        // "a,b,c".
                                        val accountUuidsString =
                                            preferences.getStorage().getString("accountUuids", "")
                                        if (accountUuidsString.length > 0) {
                                            infoString = "$accountUuidsString,$infoString"
                                        }
                                        putString(preferencesEditor, "accountUuids", infoString)

                                        if (!preferencesEditor.commit()) {
                                            throw InvalidDataException("Failed to set account UUID list")
                                        }
                                    }

                                    // Accounts are reloaded after each committed account and once
                                    // more after the loop.
                                    preferences.loadAccounts()
                                    importResults.add(accountSettings)
                                } else {
                                    Logger.DEFAULT.error(
                                        "Error while committing settings for account \"%s\" to the settings database.",
                                        originalAccount.mDescription
                                    )
                                    errorneousAccounts.add(originalAccount)
                                }
                            } catch (e: InvalidSettingValueException) {
                                Logger.DEFAULT.exception(
                                    e, "Encountered invalid setting while importing account \"%s\"",
                                    account.name
                                )
                                errorneousAccounts.add(AccountDescription(account.name, account.uuid))
                            } catch (e: Exception) {
                                Logger.DEFAULT.exception(
                                    e, "Exception while importing account \"%s\"",
                                    account.name
                                )
                                errorneousAccounts.add(AccountDescription(account.name, account.uuid))
                            }
                        }
                        if (!preferences.createStorageEditor().commit()) {
                            throw InvalidDataException("Failed to set default account")
                        }
                    }
                }

                preferences.loadAccounts()
                val folderSyncer = resolve(FolderSyncer::class.java) as FolderSyncer
                // Only committed accounts are in importResults, so only they get a folder refresh,
                // looked up by their imported UUID.
                for (accountSettings in importResults) {
                    folderSyncer.refreshFolders(
                        preferences.getAccount(accountSettings.mImportedAccountDescription.mUuid)
                    )
                }
                (resolve(ImportCallback::class.java) as ImportCallback).onImported()
                ImportFinisher.finish(context)
                return ImportResults(globalSettingsImported, importResults, errorneousAccounts)
            } catch (exception: InvalidDataException) {
                throw exception
            } catch (exception: Exception) {
                throw InvalidDataException(exception)
            }
        }

        @JvmStatic
        fun getAccountName(settings: AccountSettingsFileElement): String? {
            var name: String? = settings.name
            if (TextUtils.isEmpty(name)) {
                val identities = settings.identities
                if (identities != null && identities.size > 0) {
                    name = (identities[0] as IdentityElement).email
                }
            }
            return name
        }

        @JvmStatic
        fun getAnimationResource(context: Context, attribute: Int): Int {
            val ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            val resId = ta.getResourceId(0, -1)
            ta.recycle()
            return resId
        }

        @JvmStatic
        fun formatScopes(oauthWebScopes: List<String>?): String? {
            if (oauthWebScopes == null) {
                return null
            }
            val scopeList = LinkedHashSet<String>()
            for (scope in oauthWebScopes) {
                AppHolder.checkArgument(
                    "individual scopes cannot be null or empty",
                    !TextUtils.isEmpty(scope)
                )
                scopeList.add(scope)
            }
            return if (scopeList.isEmpty()) null else TextUtils.join(" ", scopeList)
        }

        @JvmStatic
        fun createServerSettings(settings: ServerSettings): MailServerSettings {
            val type = settings.type.lowercase(Locale.ROOT)
            val portText = settings.port as String?
            var port = -1
            try {
                port = Integer.parseInt(portText)
            } catch (e: NumberFormatException) {
            }
            val securityText = settings.connectionSecurity as String?
            var connectionSecurity: Int
            try {
                // "SSL_TLS_OPTIONAL" maps to 3 and "STARTTLS_OPTIONAL" to 2. Any other text goes
                // to AccountHelpers.parseConnectionSecurity, and the result is 3 if that throws.
                connectionSecurity = if ("SSL_TLS_OPTIONAL" != securityText) {
                    if ("STARTTLS_OPTIONAL" == securityText) 2
                    else AccountHelpers.parseConnectionSecurity(securityText)
                } else {
                    3
                }
            } catch (e: Exception) {
                connectionSecurity = 3
            }
            // Auth type 4 replaces any imported password with an empty one. Extra values become an
            // unmodifiable view, or an empty map when there are none.
            val password = if (settings.authenticationType == 4) "" else settings.password as String?
            val extra = settings.extra as SettingsMap?
            val extraMap: Map<*, *> =
                if (extra != null) Collections.unmodifiableMap(extra.content as HashMap<*, *>)
                else Collections.emptyMap<Any?, Any?>()
            return MailServerSettings(
                type, settings.host as String?, port, connectionSecurity, settings.authenticationType,
                settings.username as String?, password, settings.clientCertificateAlias as String?, extraMap
            )
        }

        // Packs the raw bits of both floats into one Long, the first value in the high word.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // floatToRawIntBits keeps NaN bit patterns as they are. The mask stops the sign
            // extension of second from filling the high word. Example: first 1.0f (0x3F800000) and
            // second -0.0f (0x80000000) give 0x3F80000080000000.
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Rethrows the exception held by a Failure, such as one from createFailure. Any other
            // value, including null, returns normally.
            if (value is Failure) {
                throw value.exception
            }
        }

        // Reads the unique device id reported by the DRM framework, or null if unavailable.
        @JvmStatic
        fun getMediaDrmId(): String? {
            var id: String? = null
            try {
                val uuid = UUID(-1301668207276963122L, -6645017420763422227L)
                val propertyByteArray = MediaDrm(uuid).getPropertyByteArray("deviceUniqueId")
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks. Any failure,
                // including a DRM scheme the device lacks, leaves id null.
                id = Base64.encodeToString(propertyByteArray, 2)
            } catch (e: Exception) {
            }
            return id
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun readText(parser: XmlPullParser): String {
            // Advances one event and returns its text only if that event is TEXT; otherwise it
            // returns an empty string, so <name/> gives "". The parser is left on that event, and
            // the caller's next() moves past the element's end tag, which the enclosing loops
            // ignore.
            if (parser.next() != XmlPullParser.TEXT) {
                return ""
            }
            return parser.text
        }
    }
}
