/*
 * Holds a user's OAuth credentials and profile fields and turns them into an OAuth header, an XML
 * login document or a small JSON credential object. The nested Builder creates instances in one of
 * two ways. build takes tokens set on it and requires all three apollo values. buildFromLFconnect
 * reads tokens, an HMAC value and a stored profile string from Android default shared preferences.
 * Both paths end in initByJSON, which maps JSON keys onto the private fields through the setters.
 * autoLoginString and toLfopen2OauthJsonString later read those fields and prefer apollo tokens
 * over plain ones where both are present.
 */
package com.lf.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Extends Oauth, whose generateNonce and encodeBase64String helpers and consumerKey and
 * consumerSecret fields are used here without being declared in this class.
 */
public class OauthProfile extends Oauth {
	/**
	 * Preference keys read by Builder.buildFromLFconnect. When the token key is present, these
	 * three keys are used in place of the OAUTH_* keys below.
	 */
	public static final String KEY_APOLLO_OAUTH_TOKEN = "APOLLO_OAUTH_TOKEN";
	public static final String KEY_APOLLO_OAUTH_SIGNATURE = "APOLLO_OAUTH_SIGNATURE";
	public static final String KEY_APOLLO_OAUTH_TOKEN_SECRET = "APOLLO_OAUTH_TOKEN_SECRET";
	/**
	 * Fallback preference keys, used only when KEY_APOLLO_OAUTH_TOKEN is absent from preferences.
	 */
	public final static String OAUTH_TOKEN = "OAUTH_TOKEN";
	public final static String OAUTH_SIGNATURE = "OAUTH_SIGNATURE";
	public final static String OAUTH_TOKEN_SECRET = "OAUTH_TOKEN_SECRET";
	/**
	 * Preference key for the HMAC value. The value is copied into hmac only when the key exists.
	 */
	public final static String HMAC_USER = "HMAC_TOKEN";

	/**
	 * JSON and XML codes. Gender maps to "m" or "f", and units map to "M" for metric (int 1) and
	 * "I" for imperial (int 0).
	 */
	private static final String JSON_GENDER_MALE = "m";
	private static final String JSON_GENDER_FEMALE = "f";
	private static final String JSON_GENDER = "gender";
	private static final String JSON_AGE = "age";
	private static final String JSON_FIRSTNAME = "firstName";
	private static final String JSON_LASTNAME = "lastName";
	private static final String JSON_USERID = "userId";
	private static final String JSON_LOCATION_ID = "locationId";
	private static final String JSON_FACEBOOK_SHARING = "hasFbSharing";
	private static final String JSON_PREFERRED_LANGUAGE = "preferredLanguageCode";
	private static final String JSON_PREFERRED_UNIT = "preferredUnit";
	private static final String JSON_HEIGHT_UNIT = "heightUnit";
	private static final String JSON_WEIGHT_UNIT = "weightUnit";
	private static final String JSON_WEIGHT = "weight";
	private static final String JSON_HEIGHT = "height";
	private static final String JSON_NICKNAME = "nickName";
	private static final String JSON_PASSWORD = "password";
	private static final String JSON_EMAIL = "emailAddress";
	private static final String JSON_SHARE_PROFILE = "shareProfile";
	private static final String JSON_SHARE_PROGRESS = "shareProgress";
	private static final String JSON_SHARE_PROGRAM = "shareProgram";
	private static final String JSON_EMAIL_NOTIFICATION = "emailNotificationAgreement";
	private static final String JSON_TERMS_POLICY = "termsAndPolicyAgreement";
	private static final String JSON_RECEIVE_MESSAGES = "receiveMessages";
	/**
	 * Unit codes compared against the JSON in initByJSON and written back by autoLoginString. In
	 * both directions, only the int value 1 pairs with "M".
	 */
	private static final String JSON_UNIT_IMPERIAL = "I";
	private static final String JSON_UNIT_METRIC = "M";

	/**
	 * Last non-null profile object passed to initByJSON, used for raw lookups by key. Being
	 * transient, it is left out of Java serialization.
	 */
	private transient JSONObject jsonProfile;
	private String _firstname, _lastname, _email,  _username, _password, _consolePreferredLanguage = "en_US";
	private int _id, _gender, _age, _preferredUnit,  _locationId;// 0-imperial,1-metric
	/**
	 * Same 0 and 1 unit convention as _preferredUnit. _membershipLevel stays 0 until a
	 * membershipLevel key is read.
	 */
	private int _weightUnits, _heightUnits, _membershipLevel;
	private double _weight, _height;
	/**
	 * Boxed Booleans, so a setter can store null. autoLoginString has its own fallback for a null
	 * _receiveEmailNotification.
	 */
	private Boolean _receivemessages=false,_receiveEmailNotification=false, _fbShareEnabled=false;

	private Boolean _readPolicyTermsAgreement = false;
	/**
	 * Starts as the empty string rather than null, so the "en_US" fallback in autoLoginString
	 * applies only after an explicit setPreferredlanguage(null).
	 */
	private String _preferredlanguage = "";
	private Date joinedDate;
	private String _uuid;
	private String hmac;
	private String _xid;

	/**
	 * Values stored in _gender. Both the JSON and XML mappings treat 0 as male and any other value
	 * as female.
	 */
	public static final int GENDER_MALE = 0;
	public static final int GENDER_FEMALE = 1;

	/**
	 * Both token sets are public and set directly by Builder. buildFromLFconnect fills each pair
	 * with the same preference value.
	 */
	public String apolloOAuthSignature, apolloOAuthToken, apolloOAuthTokenSecret;
	public String oAuthSignature, oAuthToken, oAuthTokenSecret;

	/**
	 * 
	 * @return OAuth authorization header value
	 */
	public static String createRegularHeaderString(OauthProfile oAuthDataobject,
			String consumerKey,  String consumerSecret) {
		String oauth_consumer_key = consumerKey;
		String oauth_nonce = generateNonce();
		// A 13-digit millisecond count keeps its first 10 digits, which is the whole-second count.
		// The cut assumes the millisecond string has at least 10 characters.
		String oauth_timestamp = String.valueOf(
				Calendar.getInstance().getTimeInMillis()).substring(0, 10);
		String oauth_token = oAuthDataobject.oAuthToken;
		// The signature is the inherited encodeBase64String applied to the consumer secret, an
		// ampersand, and the profile's plain token secret. The apollo secret is not used here.
		String oauth_signature = encodeBase64String(consumerSecret + "&" + oAuthDataobject.oAuthTokenSecret);
		StringBuilder oauth_header_str = new StringBuilder();
		oauth_header_str.append("OAuth ");
		oauth_header_str.append("oauth_consumer_key=\"").append(oauth_consumer_key).append("\"");
		oauth_header_str.append(",oauth_nonce=\"").append(oauth_nonce).append("\"");
		oauth_header_str.append(",oauth_timestamp=\"").append(oauth_timestamp).append("\"");
		oauth_header_str.append(",oauth_token=\"").append(oauth_token).append("\"");
		// The signature value is left unquoted here. The return statement trims trailing
		// whitespace first, so the closing quote follows the signature directly.
		oauth_header_str.append(",oauth_signature=\"").append(oauth_signature);

		// the closing quote is added after trimming
		return oauth_header_str.toString().trim() + "\"";
	}

	/**
	 * Builds the discover XML document, made of an authentication block and a profile block, and
	 * returns it as a single line. Returns null if DOM building or serialization throws.
	 */
	public String autoLoginString() {

		// Each token keeps its literal default unless the matching apollo field is non-null. The
		// plain oAuth fields are never read here.
		String _OAUTH_TOKEN = "FakeOAuthToken";
		String _OAUTH_SIGNATURE = "FakeSignature";
		String _OAUTH_TOKEN_SECRET = "FakeTokenSecret";

		if (this.apolloOAuthSignature != null) {
			_OAUTH_SIGNATURE = this.apolloOAuthSignature;
		}
		if (this.apolloOAuthToken != null) {
			_OAUTH_TOKEN = this.apolloOAuthToken;
		}
		if (this.apolloOAuthTokenSecret != null) {
			_OAUTH_TOKEN_SECRET = this.apolloOAuthTokenSecret;
		}

		// Keeps the empty string only if an exception escapes before assignment. Every caught
		// exception returns null instead.
		String XMLStr = "";
		String emailAddress = _email;
		DocumentBuilderFactory dbFactory = null;
		try {
			dbFactory = DocumentBuilderFactory.newInstance();
		
		DocumentBuilder dBuilder;
	
			dBuilder = dbFactory.newDocumentBuilder();

		Document doc = dBuilder.newDocument();
		// root element
		Element rootElement = doc.createElement("discover");
		doc.appendChild(rootElement);

		// authentication elements
		Element authenticationElement = doc.createElement("authentication");
		rootElement.appendChild(authenticationElement);

		// token element
		Element tokenElement = doc.createElement("token");
		tokenElement.appendChild(doc.createTextNode(_OAUTH_TOKEN));
		authenticationElement.appendChild(tokenElement);

		// secret elements
		Element secretElement = doc.createElement("secret");
		secretElement
				.appendChild(doc.createTextNode(_OAUTH_TOKEN_SECRET));
		authenticationElement.appendChild(secretElement);

		// signature elements
		Element signatureElement = doc.createElement("signature");
		signatureElement
				.appendChild(doc.createTextNode(_OAUTH_SIGNATURE));
		authenticationElement.appendChild(signatureElement);
		
		// hmac_token is added only for a non-empty hmac, so a profile without HMAC yields three
		// authentication children.
		if (this.hmac != null && this.hmac.length()>0){
			Element hmcTokenElement = doc.createElement("hmac_token");
			hmcTokenElement.appendChild(doc.createTextNode(this.hmac));
			authenticationElement.appendChild(hmcTokenElement);
		}
		

		// profile elements
		Element profileElement = doc.createElement("profile");
		rootElement.appendChild(profileElement);

		// user_id
		Element userID = doc.createElement("user_id");

		// user_id is always emitted, but stays empty when _id is 0 or negative.
		if (_id > 0)
			userID.appendChild(doc.createTextNode("" + _id));

		profileElement.appendChild(userID);
		// age, defaults to 80
		Element ageElement = doc.createElement("age");

		if (_age > 0)
			ageElement.appendChild(doc.createTextNode("" + _age));
		else
			ageElement.appendChild(doc.createTextNode("80"));

		profileElement.appendChild(ageElement);
		// email_address
		Element emailElement = doc.createElement("email_address");
		if (emailAddress != null) {
			emailElement.appendChild(doc.createTextNode(emailAddress));
		}
		else{
			emailElement.appendChild(doc.createTextNode(""));
		}
		profileElement.appendChild(emailElement);
		// email notification
		Element emailnotElement = doc
				.createElement("email_notification_agreement");
		// A null Boolean is written as "true". Otherwise the stored value is written as "true" or
		// "false".
		if (_receiveEmailNotification != null)
			emailnotElement.appendChild(doc
					.createTextNode(_receiveEmailNotification ? "true"
							: "false"));
		else
			emailnotElement.appendChild(doc.createTextNode("true"));
		profileElement.appendChild(emailnotElement);
		// Name fallback: both names present are written as-is; only a first name gets a
		// single-space last name; no first name uses the email, or a single space, as the first
		// name. Example: firstname "Ann" with lastname "" produces first_name "Ann" and last_name
		// " ".
		boolean firstA = false, lastA = false;
		if (_firstname != null && _firstname.length() > 0)
			firstA = true;

		if (_lastname != null && _lastname.length() > 0)
			lastA = true;

		if (firstA && lastA) {
			// first_name
			Element firstNameElement = doc.createElement("first_name");
			firstNameElement.appendChild(doc.createTextNode(_firstname));
			profileElement.appendChild(firstNameElement);
			// last_name
			Element lastNameElement = doc.createElement("last_name");
			lastNameElement.appendChild(doc.createTextNode(_lastname));
			profileElement.appendChild(lastNameElement);
		} else if (firstA) {
			// first_name
			Element firstNameElement = doc.createElement("first_name");
			firstNameElement.appendChild(doc.createTextNode(_firstname));
			profileElement.appendChild(firstNameElement);
			// last_name
			Element lastNameElement = doc.createElement("last_name");
			lastNameElement.appendChild(doc.createTextNode(" "));
			profileElement.appendChild(lastNameElement);

		} else {
			// no first name: fall back to the email address
			Element firstNameElement = doc.createElement("first_name");
			// This branch also runs when only a last name is set, so that last name is dropped
			// from the XML.
			if (_email != null) {
				firstNameElement.appendChild(doc.createTextNode(_email));
			}else{
				firstNameElement.appendChild(doc.createTextNode(" "));
			}
			profileElement.appendChild(firstNameElement);
			// last_name
			Element lastNameElement = doc.createElement("last_name");
			lastNameElement.appendChild(doc.createTextNode(" "));
			profileElement.appendChild(lastNameElement);
		}

		// height
		Element heightElement = doc.createElement("height");

		// Doubles are written with Java's default formatting, so a height of 70 becomes "70.0".
		// Zero or negative values become "0".
		if (_height > 0)
			heightElement.appendChild(doc.createTextNode("" + _height));
		else
			heightElement.appendChild(doc.createTextNode("0"));

		profileElement.appendChild(heightElement);

		// Only 1 maps to "M". Any other stored value, including unexpected ones such as 2, is
		// written as "I".
		Element heightUnitElement = doc.createElement("height_unit");
		heightUnitElement.appendChild(doc.createTextNode(
				_heightUnits == 1 ? JSON_UNIT_METRIC : JSON_UNIT_IMPERIAL));
		profileElement.appendChild(heightUnitElement);

		// weight
		Element weightElement = doc.createElement("weight");
		if (_weight > 0)
			weightElement.appendChild(doc.createTextNode("" + _weight));
		else
			weightElement.appendChild(doc.createTextNode("0"));
		profileElement.appendChild(weightElement);

		// xid and uuid are emitted only when initByJSON found them. Unlike most elements, they sit
		// between weight and weight_unit.
		if(_xid != null){
			Element xidElement=doc.createElement("xid");
			xidElement.appendChild(doc.createTextNode(_xid));
			profileElement.appendChild(xidElement);
		}

		if(_uuid!=null){
			Element uuidElement=doc.createElement("uuid");
			uuidElement.appendChild(doc.createTextNode(_uuid));
			profileElement.appendChild(uuidElement);
		}

		Element weightUnitElement = doc.createElement("weight_unit");
		weightUnitElement.appendChild(doc.createTextNode(
				_weightUnits == 1 ? JSON_UNIT_METRIC : JSON_UNIT_IMPERIAL));
		profileElement.appendChild(weightUnitElement);
		// gender
		Element genderElement = doc.createElement("gender");
		// Only 0 writes "m". Every other value writes "f".
		genderElement.appendChild(doc
				.createTextNode(_gender == 0 ? JSON_GENDER_MALE
						: JSON_GENDER_FEMALE));
		profileElement.appendChild(genderElement);
		// location_id
		Element locIDElement = doc.createElement("location_id");
		// location_id is written as fixed text, independent of _locationId.
		locIDElement.appendChild(doc.createTextNode("108"));
		profileElement.appendChild(locIDElement);

		Element nicknameElement = doc.createElement("nick_name");
		if (_username!=null) {
			nicknameElement.appendChild(doc.createTextNode(_username));
		}
		else{
			nicknameElement.appendChild(doc.createTextNode(""));
		}
		profileElement.appendChild(nicknameElement);

		Element preferredLanguageElement = doc
				.createElement("preferred_language_code");
		// Null writes "en_US". An empty string is written as an empty element.
		if (_preferredlanguage != null) {
			preferredLanguageElement.appendChild(doc
					.createTextNode(_preferredlanguage));
		}
		else{
			preferredLanguageElement.appendChild(doc
					.createTextNode("en_US"));
		}

		profileElement.appendChild(preferredLanguageElement);
		// preferred_unit
		Element preferredUnitElement = doc.createElement("preferred_unit");
		preferredUnitElement.appendChild(doc
				.createTextNode(_preferredUnit == 1 ? JSON_UNIT_METRIC
						: JSON_UNIT_IMPERIAL));
		profileElement.appendChild(preferredUnitElement);

		// membership_level
		Element membershipLevelElement = doc.createElement("membership_level");
		// Written as the integer text, for example "0" when no level was loaded.
		membershipLevelElement.appendChild(doc.createTextNode(""
				+ _membershipLevel));
		profileElement.appendChild(membershipLevelElement);

		// The sharing and message elements that follow are fixed literals and do not read
		// _fbShareEnabled or _receivemessages.
		Element hasFbSharingElement = doc.createElement("has_fb_sharing");
		hasFbSharingElement.appendChild(doc.createTextNode("true"));
		profileElement.appendChild(hasFbSharingElement);

		Element receiveMsgElement = doc.createElement("receive_messages");
		receiveMsgElement.appendChild(doc.createTextNode("N"));
		profileElement.appendChild(receiveMsgElement);

		Element shareNameElement = doc.createElement("share_name");
		shareNameElement.appendChild(doc.createTextNode("true"));
		profileElement.appendChild(shareNameElement);

		// <share_profile>true</share_profile>
		Element shareProfileElement = doc.createElement("share_profile");
		shareProfileElement.appendChild(doc.createTextNode("true"));
		profileElement.appendChild(shareProfileElement);

		// <share_program>true</share_program>
		Element shareProgramElement = doc.createElement("share_program");
		shareProgramElement.appendChild(doc.createTextNode("true"));
		profileElement.appendChild(shareProgramElement);

		// <share_progress>true</share_progress>
		Element shareProgressElement = doc.createElement("share_progress");
		shareProgressElement.appendChild(doc.createTextNode("true"));
		profileElement.appendChild(shareProgressElement);

		// serialize the document into a string
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		
		// hardening is best effort; unsupported options are ignored
		try {
		// Secure processing and the empty external-access attributes are requested in their own
		// try block, so a factory that rejects them still serializes the document.
		transformerFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
		transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
		} catch (Exception configException) {
			configException.printStackTrace();
		}
			// The XML declaration is omitted here and added by hand below, so the output always
			// starts with the same UTF-8 declaration text.
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,
					"yes");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter stringWriter = new StringWriter();
			StreamResult result = new StreamResult(stringWriter);
			DOMSource source = new DOMSource(doc);
			transformer.transform(source, result);

			XMLStr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
					+ stringWriter.toString();
			// Removes every newline produced by indentation, including any inside text values, so
			// the returned XML has no line breaks.
			XMLStr = XMLStr.replaceAll("\n", "");

		}catch (ParserConfigurationException parcerException){
			parcerException.printStackTrace();
			return null;
		} catch (TransformerConfigurationException trnsFormException) {
			trnsFormException.printStackTrace();
			return null;
		} catch (TransformerException e) {
			e.printStackTrace();
			return null;
		}

		return XMLStr;
	}

	public int getAge() {
		return _age;
	}

	public String getEmail() {
		return _email;
	}

	public Boolean getFbShareEnabled() {
		return _fbShareEnabled;
	}

	public String getFirstname() {
		return _firstname;
	}

	public int getGender() {
		return _gender;
	}

	public double getHeight() {
		return _height;
	}

	public int getHeightUnits() {
		return _heightUnits;
	}

	/**
	 * Treats _height as inches. The int cast applies to _height before dividing. Example: 70.9
	 * casts to 70, so feet = 70 / 12 = 5 and inches = (int)(70.9 - 60) = 10, giving {5, 10}.
	 */
	public int[] getHeightinFeet() {
		int feet = (int) _height / 12;
		int inches = (int) (_height - feet * 12);
		return new int[] { feet, inches };
	}

	public String getHmac() {
		return hmac;
	}


	public int getID() {
		return _id;
	}

	public Date getJoinedDate() {
		return joinedDate;
	}

	public String getLastname() {
		return _lastname;
	}

	public int getLocationID() {
		return _locationId;
	}

	public int getMembershipLevel() {
		return _membershipLevel;
	}

	public String getPassword() {
		return _password;
	}

	public int getPreferredUnit() {
		return _preferredUnit;
	}

	/**
	 * Any value other than 0 returns "M". This is unlike the XML mapping, where only 1 means
	 * metric, so a stored 2 gives "M" here but "I" in autoLoginString.
	 */
	public String getPreferredUnitString() {

		if (getPreferredUnit() == 0)
			return "I";
		else
			return "M";
	}

	public String getPreferredlanguage() {
		return _preferredlanguage;
	}

	/**
	 * Returns the raw JSON value for the key from the last profile loaded. Returns null when no
	 * profile was loaded or the key is missing, in which case the JSONException is printed.
	 */
	public Object getProfileValueByKey(String key) {
		if (this.jsonProfile != null) {
			try {
				return this.jsonProfile.get(key);
			} catch (JSONException exception) {
				exception.printStackTrace();
			}
		}
		return null;
	}

	public Boolean getReadPolicyTermsAgreement() {
		return _readPolicyTermsAgreement;
	}

	public Boolean getReceiveEmailNotification() {
		return _receiveEmailNotification;
	}

	public Boolean getReceivemessages() {
		return _receivemessages;
	}

	public String getUsername() {
		return _username;
	}

	public double getWeight() {
		return _weight;
	}

	public int getWeightUnits() {
		return _weightUnits;
	}

	public String get_consolePreferredLanguage() {
		return _consolePreferredLanguage;
	}


	/**
	 * Copies known keys from the JSON into the fields. Keys that are absent leave their fields
	 * unchanged, so calling it twice merges the two objects.
	 */
	public void initByJSON(JSONObject profileJson) {
		// A null argument keeps the previous jsonProfile. The has call below then throws inside
		// the try, so no field changes.
		if (profileJson!=null){
			Log.e("profileJson", "profile received");
			this.jsonProfile = profileJson;
		}
		// One catch covers every key. A type mismatch in any lookup, such as a non-numeric age,
		// stops the remaining keys from being read, while fields set before it keep their new
		// values.
		try {
			if (profileJson.has("xid"))
				this._xid=profileJson.getString("xid");

			if (profileJson.has("uuid"))
				this._uuid=profileJson.getString("uuid");

			if (profileJson.has(OauthProfile.JSON_AGE))
				setAge(profileJson.getInt(OauthProfile.JSON_AGE));
			if (profileJson.has(OauthProfile.JSON_EMAIL))
				setEmail(profileJson.getString(OauthProfile.JSON_EMAIL));
			// Only the string "true" enables sharing. A JSON boolean true is a Boolean and does
			// not equal the string, so it sets false.
			if (profileJson.has(OauthProfile.JSON_FACEBOOK_SHARING))
				setFbShareEnabled(profileJson.get(OauthProfile.JSON_FACEBOOK_SHARING)
						.equals("true"));
			if (profileJson.has(OauthProfile.JSON_FIRSTNAME))
				setFirstname(profileJson.getString(OauthProfile.JSON_FIRSTNAME));
			// Only the exact string "m" gives male. Any other value, including "M", gives female.
			if (profileJson.has(OauthProfile.JSON_GENDER))
				setGender(profileJson.get(OauthProfile.JSON_GENDER)
						.equals("m") ? GENDER_MALE : GENDER_FEMALE);
			if (profileJson.has(OauthProfile.JSON_HEIGHT))
				setHeight(profileJson.getDouble(OauthProfile.JSON_HEIGHT));
			// Only "M" gives metric (1). Anything else, including a missing code value of another
			// type, gives 0.
			if (profileJson.has(OauthProfile.JSON_HEIGHT_UNIT))
				setHeightUnits(profileJson.get(OauthProfile.JSON_HEIGHT_UNIT).equals(
						JSON_UNIT_METRIC) ? 1 : 0);
			if (profileJson.has(OauthProfile.JSON_LASTNAME))
				setLastname(profileJson.getString(OauthProfile.JSON_LASTNAME));

			if (profileJson.has(OauthProfile.JSON_LOCATION_ID))
				setLocationID(profileJson.getInt(OauthProfile.JSON_LOCATION_ID));

			if (profileJson.has(OauthProfile.JSON_NICKNAME))
				setUsername(profileJson.getString(OauthProfile.JSON_NICKNAME));
			if (profileJson.has(OauthProfile.JSON_PREFERRED_LANGUAGE))
				setPreferredlanguage(profileJson.getString(OauthProfile.JSON_PREFERRED_LANGUAGE));
			if (profileJson.has(OauthProfile.JSON_PREFERRED_UNIT))
				setPreferredUnit(profileJson.get(OauthProfile.JSON_PREFERRED_UNIT)
						.equals(JSON_UNIT_METRIC) ? 1 : 0);
			if (profileJson.has(OauthProfile.JSON_USERID))
				setID(profileJson.getInt(OauthProfile.JSON_USERID));

			if (profileJson.has(OauthProfile.JSON_WEIGHT))
				setWeight(profileJson.getDouble(OauthProfile.JSON_WEIGHT));
			if (profileJson.has(OauthProfile.JSON_WEIGHT_UNIT))
				setWeightUnits(profileJson.get(OauthProfile.JSON_WEIGHT_UNIT).equals(
						JSON_UNIT_METRIC) ? 1 : 0);
			if (profileJson.has("consoleLanguage"))
				this._consolePreferredLanguage = profileJson
						.getString("consoleLanguage");
			// get the creation date
			if (profileJson.has("createdOn")) {
				// Any createdOn text containing "null", including a JSON null read as a string,
				// leaves joinedDate unchanged.
				if (!profileJson.getString("createdOn").contains("null")) {

					SimpleDateFormat dateFormat;
					String aString = profileJson.getString("createdOn");

					try {
						dateFormat = (SimpleDateFormat) SimpleDateFormat
								.getInstance();
						// replace the time-zone designator with UTC
						aString = aString.replace("Z", "UTC");

						// The pattern letter Z accepts an RFC 822 zone, so a value ending in "Z"
						// has been rewritten to end in "UTC" before parsing. Every "Z" in the
						// string is replaced, not only the last one.
						dateFormat
								.applyPattern("yyyy-MM-dd'T'HH:mm:ssZ");
						Date date = dateFormat.parse(aString);
						this.joinedDate = date;
					} catch (ParseException e) {
						e.printStackTrace();
						Log.e("parseDate","invalid dateFormat: using manual date parsing");
						// Fallback path: takes the text before "T" and reads the year, month and
						// day from its three dash-separated parts. Months in Calendar are
						// zero-based, so "-05-" becomes 4.
						String[] splitted = aString.split("T");
						// do manual date parsing
						String dateParts[] = splitted[0].split("-");
						Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
						// Hour and minute are set to 0 in UTC, but this five-argument set leaves
						// seconds and milliseconds at their values from the moment getInstance
						// ran. A date part with fewer than three numbers throws and stops the rest
						// of initByJSON.
						cal.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1])-1, Integer.parseInt(dateParts[2]), 0, 0);

						this.joinedDate=cal.getTime();
					}
				}
			}

			// When called from Builder.build, this overwrites the hmacToken given to the builder,
			// because initByJSON runs after that assignment.
			if (profileJson.has("userTokenHMAC")) {
				this.hmac = profileJson.getString("userTokenHMAC");
			}

			// get the membership_level
			if (profileJson.has("membershipLevel")) {
				setMembershipLevel(profileJson.getInt("membershipLevel"));
			}

		} catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	public void setAge(int _age) {
		this._age = _age;
	}

	public void setEmail(String _email) {
		this._email = _email;
	}

	public void setFbShareEnabled(Boolean _fbShareEnabled) {
		this._fbShareEnabled = _fbShareEnabled;
	}

	public void setFirstname(String _firstname) {
		this._firstname = _firstname;
	}

	public void setGender(int _gender) {
		this._gender = _gender;
	}

	public void setHeight(double _height) {
		this._height = _height;
	}

	public void setHeightUnits(int _heightUnits) {
		this._heightUnits = _heightUnits;
	}

	public void setID(int _id) {
		this._id = _id;
	}

	public void setJoinedDate(Date joinedDate) {
		this.joinedDate = joinedDate;
	}

	public void setLastname(String _lastname) {
		this._lastname = _lastname;
	}

	public void setLocationID(int _locationId) {
		this._locationId = _locationId;
	}

	public void setMembershipLevel(int _membershipLevel) {
		this._membershipLevel = _membershipLevel;
	}

	public void setPassword(String _password) {
		this._password = _password;
	}

	public void setPreferredUnit(int _preferredUnit) {
		this._preferredUnit = _preferredUnit;
	}

	public void setPreferredlanguage(String _preferredlanguage) {
		this._preferredlanguage = _preferredlanguage;
	}

	public void setReadPolicyTermsAgreement(Boolean _readPolicyTermsAgreement) {
		this._readPolicyTermsAgreement = _readPolicyTermsAgreement;
	}

	public void setReceiveEmailNotification(Boolean _receiveEmailNotification) {
		this._receiveEmailNotification = _receiveEmailNotification;
	}

	public void setReceivemessages(Boolean _receivemessages) {
		this._receivemessages = _receivemessages;
	}

	public void setUsername(String _username) {
		this._username = _username;
	}

	public void setWeight(double _weight) {
		this._weight = _weight;
	}

	public void setWeightUnits(int _weightUnits) {
		this._weightUnits = _weightUnits;
	}

	public void set_consolePreferredLanguage(String _consolePreferredLanguage) {
		this._consolePreferredLanguage = _consolePreferredLanguage;
	}

	/**
	 * Returns a JSON object with token, secret and signature, each taken from the apollo field
	 * when it is non-null and from the plain field otherwise. Returns null only when both
	 * signature fields are null.
	 */
	public String toLfopen2OauthJsonString() {
		String _OAUTH_TOKEN = this.oAuthToken;
		String _OAUTH_TOKEN_SECRET = this.oAuthTokenSecret;
		String _OAUTH_SIGNATURE = this.apolloOAuthSignature;
		if (_OAUTH_SIGNATURE == null) {
			_OAUTH_SIGNATURE = this.oAuthSignature;
		}
		if (this.apolloOAuthToken != null) {
			_OAUTH_TOKEN = this.apolloOAuthToken;
		}
		if (this.apolloOAuthTokenSecret != null) {
			_OAUTH_TOKEN_SECRET = this.apolloOAuthTokenSecret;
		}

		String jsonString = null;

		// org.json drops a key when put is given a null value, so a null token or secret is left
		// out of the object rather than written as null.
		if (_OAUTH_SIGNATURE != null) {

			JSONObject resultObj = new JSONObject();
			try {
				resultObj.put("token", _OAUTH_TOKEN);
			} catch (JSONException exception) {
				exception.printStackTrace();
			}

			try {
				resultObj.put("secret", _OAUTH_TOKEN_SECRET);
			} catch (JSONException exception) {
				exception.printStackTrace();
			}

			try {
				resultObj.put("signature", _OAUTH_SIGNATURE);
			} catch (JSONException exception) {
				exception.printStackTrace();
			}

			jsonString = resultObj.toString();
		}
		return jsonString;
	}

	/**
	 * Debug text of selected profile fields. The first name appears twice, once under each label.
	 */
	@Override
	public String toString() {
		StringBuilder r = new StringBuilder();
		r.append("Firstname:");
		r.append(this._firstname);
		r.append("\nemail:");
		r.append(this._email);
		r.append("\nweight:");
		r.append(this._weight);
		r.append("\nfirName:" + _firstname);
		r.append("\nlastName:" + _lastname);
		r.append("\nWeightUnit:" + _weightUnits);
		r.append("\nheightUnits:" + _heightUnits);
		r.append("\nGender:" + _gender + " joined date" + this.joinedDate);
		return r.toString();
	}


	/**
	 * Collects tokens, consumer credentials and an optional profile JSON, then creates an
	 * OauthProfile. Public fields and setters are equivalent ways to fill it.
	 */
	public static class Builder{

		/**
		 * Optional profile applied by build through initByJSON after all token fields are copied.
		 */
		private JSONObject user;
		public String hmacToken, apolloOAuthSignature, apolloOAuthToken, apolloOAuthTokenSecret;
		public String oAuthSignature, oAuthToken, oAuthTokenSecret;
		public String consumerKey;
		public String consumerSecret;

		public Builder() {
		}

		/**
		 * Loads tokens from default shared preferences. Apollo-named keys win when the apollo
		 * token key exists, and the same value is stored in both the apollo and plain fields.
		 * Missing keys yield empty strings, not null.
		 */
		public OauthProfile buildFromLFconnect( Context context){
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(context);


			OauthProfile oAuthProfile = new OauthProfile();

			// Only the token key is checked. If it exists but the apollo signature or secret key
			// is missing, those fields become "" instead of falling back to the OAUTH_* keys.
			if (prefs.contains(OauthProfile.KEY_APOLLO_OAUTH_TOKEN)) {
				oAuthProfile.apolloOAuthToken = oAuthProfile.oAuthToken = prefs.getString(OauthProfile.KEY_APOLLO_OAUTH_TOKEN, "");
				oAuthProfile.apolloOAuthSignature = oAuthProfile.oAuthSignature = prefs
						.getString(OauthProfile.KEY_APOLLO_OAUTH_SIGNATURE, "");
				oAuthProfile.apolloOAuthTokenSecret = oAuthProfile.oAuthTokenSecret = prefs.getString(
						OauthProfile.KEY_APOLLO_OAUTH_TOKEN_SECRET, "");
			} else {
				oAuthProfile.apolloOAuthToken = oAuthProfile.oAuthToken = prefs.getString(OauthProfile.OAUTH_TOKEN, "");
				oAuthProfile.apolloOAuthSignature =oAuthProfile.oAuthSignature = prefs.getString(
						OauthProfile.OAUTH_SIGNATURE, "");
				oAuthProfile.apolloOAuthTokenSecret = oAuthProfile.oAuthTokenSecret = prefs.getString(
						OauthProfile.OAUTH_TOKEN_SECRET, "");
			}

			if (prefs.contains(OauthProfile.HMAC_USER)) {
				oAuthProfile.hmac = prefs.getString(
						OauthProfile.HMAC_USER, "");
			}

			// now load the stored user details
			String userJSON = prefs.getString(
					"PREFS_PROFILE_INFO", "");

			// With no stored profile, the default "" is not valid JSON object text, so the
			// constructor throws. The exception is printed and the profile is returned with only
			// tokens and hmac set.
			try {
				oAuthProfile.initByJSON(new JSONObject(userJSON));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return oAuthProfile;
		}

		/**
		 * Throws RuntimeException unless all three apollo fields are non-null. The plain tokens,
		 * consumer credentials and hmac are copied as given, null included.
		 */
		public OauthProfile build() {
			OauthProfile oAuthDataObject = new OauthProfile();
			// mandatory fields
			if (apolloOAuthSignature != null
					&& apolloOAuthToken != null
					&& apolloOAuthTokenSecret != null) {
				oAuthDataObject.apolloOAuthSignature = apolloOAuthSignature;
				oAuthDataObject.apolloOAuthToken = apolloOAuthToken;
				oAuthDataObject.apolloOAuthTokenSecret = apolloOAuthTokenSecret;
			} else {
				throw new RuntimeException(
						"Apollo tokens Required:apolloOAuthSignature,apolloOAuthToken,apolloOAuthTokenSecret");
			}
			oAuthDataObject.oAuthSignature = oAuthSignature;
			oAuthDataObject.oAuthToken = oAuthToken;
			oAuthDataObject.oAuthTokenSecret = oAuthTokenSecret;

			// These target fields are inherited from Oauth. createRegularHeaderString takes its
			// consumer values as parameters instead.
			oAuthDataObject.consumerKey = consumerKey;
			oAuthDataObject.consumerSecret = consumerSecret;
			oAuthDataObject.hmac = hmacToken;

			// Runs last, so hmac from the builder is replaced whenever the user JSON contains
			// userTokenHMAC.
			if (user != null) {
				oAuthDataObject.initByJSON(user);
			}
			return oAuthDataObject;
		}
		public void setConsumerKey(String consumerKey) {
			this.consumerKey = consumerKey;
		}
		public void setConsumerSecret(String consumerSecret) {
			this.consumerSecret = consumerSecret;
		}
		public void setHmacToken(String hmacToken) {
			this.hmacToken = hmacToken;
		}
		public void setApolloOAuthSignature(String apolloOAuthSignature) {
			this.apolloOAuthSignature = apolloOAuthSignature;
		}
		public void setApolloOAuthToken(String apolloOAuthToken) {
			this.apolloOAuthToken = apolloOAuthToken;
		}
		public void setApolloOAuthTokenSecret(String apolloOAuthTokenSecret) {
			this.apolloOAuthTokenSecret = apolloOAuthTokenSecret;
		}
		public void setOAuthSignature(String oAuthSignature) {
			this.oAuthSignature = oAuthSignature;
		}
		public void setOAuthToken(String oAuthToken) {
			this.oAuthToken = oAuthToken;
		}
		public void setOAuthTokenSecret(String oAuthTokenSecret) {
			this.oAuthTokenSecret = oAuthTokenSecret;
		}

		/**
		 * Stores the object by reference. initByJSON keeps that same object as the profile's
		 * jsonProfile.
		 */
		public void setUser(JSONObject user) {
			this.user = user;
		}
	}

}
