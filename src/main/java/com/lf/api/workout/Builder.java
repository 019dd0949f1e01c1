/*
 * Builds a workout XML document with DOM and returns it as a string. A caller first sets the
 * device type and calls setPresetConfig, which build requires. It may also set the user profile
 * and the vivo block, and must call setHasGoalUnit and setHome before setPresetConfig because that
 * method reads them. build creates the root with a version and GMT timestamps, fills a default
 * profile and an all-zero vivo block when none were set, and attaches the sections in a fixed
 * order. It then serialises the document with a Transformer. All elements come from the single
 * shared doc, and each section is held in a field until build attaches it.
 */
package com.lf.api.workout;

import com.lf.api.workout.model.IntervalSegment;



import java.util.TimeZone;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class Builder {
	/**
	 * Every element must be created from the one doc made in the constructor, because DOM rejects
	 * nodes owned by a different Document.
	 */
	public DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
	public DocumentBuilder docBuilder;
	public Document doc;
	public Element root;
	public Element deviceinfo;
	public Element userprofile;
	public Element workoutpreset;
	
	public String workoutname = null;
	/**
	 * Left null to mean "not set"; build then calls setVivoBlock with all zeros.
	 */
	public Element vivoblock = null;
	/**
	 * Overwritten by setPresetConfig; build reads it only when it writes the default profile.
	 */
	public boolean isMetric = true;

	private static final String UNIT_IMPERIAL = "0";
	private static final String UNIT_METRIC = "1";

	private SimpleDateFormat sdfDate = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss");
	private SimpleDateFormat sdfTimezone = new SimpleDateFormat("Z");
	private boolean hasDeviceType = false;
	private boolean hasGoalUnit = false;
	private boolean hasProfileSet = false;
	private boolean hasCreatedGoalTypeAlready = false;
	private String presetString = null;
	/**
	 * setPresetConfig always overwrites this, and build refuses to run without that call, so the
	 * default profile weight really comes from setPresetConfig's userWeight argument.
	 */
	private double userKGweight=70;
	/**
	 * Zero means unset; build throws before touching the document if it is still 0.
	 */
	private int deviceTypid=0;
	private boolean isHomeEq=false;

	public Builder() {
		try {
			// If the parser configuration fails, the trace is printed and doc stays null, so any
			// later setter or build call fails with a NullPointerException.
			docBuilder = dbfac.newDocumentBuilder();
			doc = docBuilder.newDocument();
		} catch (ParserConfigurationException e1) {
			e1.printStackTrace();
		}
	}

	private void init() {
		// A fresh root is created on every build call; it is attached to doc only at the end of
		// build.
		root = doc.createElement("workout");

		Element versionelem = doc.createElement("version");
		versionelem.setTextContent("2.0");
		root.appendChild(versionelem);
		
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

		Date date = cal.getTime();

		Element createDate= doc.createElement("create-date");
		// The pattern has no zone field, so the formatter is pinned to GMT and the literal
		// "+00:00" is appended, giving text of the form yyyy-MM-ddTHH:mm:ss+00:00.
		sdfDate.setTimeZone(TimeZone.getTimeZone("GMT"));
		String dateTime=sdfDate.format(date);
		String func=dateTime + "+00:00";
		
		createDate.appendChild(doc.createTextNode(func));
		root.appendChild(createDate);

		Element modDate= doc.createElement("modify-date");
		// Create and modify dates both use the same timestamp string.
		modDate.appendChild(doc.createTextNode(func));
		root.appendChild(modDate);
		
		
		presetString=null;

	}

	public String build() throws Exception {
		Date d = new Date();
		String now = "" + d.getTime();

		// Checked before init so that no root is created when the device type was never set.
		if (deviceTypid==0){
			throw new RuntimeException("Please set device typeId");
		}
		
		init();
		// Replays the stored id through the setter, which checks it again and rebuilds the
		// device-info element.
		setDeviceTypes(deviceTypid);
		
		if (!hasProfileSet) {
			// The default profile uses height 67, age 60, male, and a fixed placeholder id; the
			// weight is the stored value, tagged with the unit that isMetric selects.
			setUserProfile(isMetric, userKGweight, 67,
					60, true,"defaultuser@workout.example");
		}

		// Thrown after init has already run, but no node has been attached to doc yet.
		if (!hasCreatedGoalTypeAlready){
			throw new Exception("no goal type set. call setPresetConfig()");
			
		}
		
		if (this.vivoblock==null){
			this.setVivoBlock(0, 0, 0, 0, 0, 0, 0, 0);
		}

		try {
			
			// Replaces the device-info element built by setDeviceTypes, so the serialised
			// device-type holds the literal token REPLACE_ME_DEVICE_TYPE instead of the numeric
			// id.
			deviceinfo = doc.createElement("device-info");
			Element devicetype = doc.createElement("device-type");
			deviceinfo.appendChild(devicetype);
			Text val = doc.createTextNode("REPLACE_ME_DEVICE_TYPE");
			devicetype.appendChild(val);
			root.appendChild(deviceinfo);
			// The children are attached in the fixed order device-info, user-profile,
			// workout-preset, vivo-block.
			root.appendChild(userprofile);
			root.appendChild(workoutpreset);
			root.appendChild(vivoblock);

			TransformerFactory transformerFactory = TransformerFactory
					.newInstance();

			try {
				// A factory that does not support one of these settings throws; the trace is
				// printed and the transform still goes ahead.
				transformerFactory.setFeature(
						XMLConstants.FEATURE_SECURE_PROCESSING, true);
				transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD",
						"");
				transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet",
						"");
			} catch (Exception e) {
				e.printStackTrace();
			}

			Transformer transformer = transformerFactory.newTransformer();

			// A Document may hold only one root element, so calling build a second time on the
			// same instance makes this append fail with a DOMException.
			doc.appendChild(root);

			StringWriter writer=new StringWriter();
			StringBuffer xml=new StringBuffer();
			
			StreamResult result = new StreamResult(writer);

			// newTransformer with no stylesheet copies the DOM unchanged into the writer.
			transformer.transform(new DOMSource(doc), result);
			
			xml.append(writer.toString());

			return xml.toString();
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		} catch (TransformerException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}
	}

	public void setDeviceTypes(int deviceTypeId) throws Exception {
		// Rejects zero and negative ids; the message mentions null or empty even though the
		// argument is an int.
		if (deviceTypeId == 0 || deviceTypeId < 0) {
			throw new Exception("cannot be null or empty");
		}
		
		// The id is stored before the element is built so that build can replay this call.
		this.deviceTypid=deviceTypeId;

		// <workout>
		// <device-info>
		// <device-type>${9109}</device-type>
		// </device-info>
		deviceinfo = doc.createElement("device-info");
		Element devicetype = doc.createElement("device-type");
		deviceinfo.appendChild(devicetype);
		Text val = doc.createTextNode("" + deviceTypeId);
		devicetype.appendChild(val);

		hasDeviceType = true;

	}

	/**
	 * Must be called before setPresetConfig, which reads the flag when it decides whether to write
	 * goal-unit.
	 */
	public void setHasGoalUnit(boolean has) {

		hasGoalUnit = has;
	}
	
	/**
	 * When true, setPresetConfig leaves out goal-unit and cyo-segment-time; it must be set before
	 * that call.
	 */
	public void setHome(boolean home){
		isHomeEq=home;
	}

	public void setPresetConfig(int programType, int goalType, double goalValue,
			boolean isMetric, Double speedImperial, Double targetHr,
			Integer level, Double inclineImperial, Double speedMetric,
			double userWeight,Integer cYO_segmentTypeId,List<IntervalSegment> inSegments,List<IntervalSegment> inSegmentValues) throws Exception {

		// These values carry over to build, which uses them for the default user profile.
		this.isMetric=isMetric;
		this.userKGweight=userWeight;
		// The unit code is "1" for metric and "0" for imperial; it is used for goal-unit and for
		// the speedImperial units attribute.
		String unit = (isMetric) ? UNIT_METRIC : UNIT_IMPERIAL;

		// <workout-preset>
		// <program-type>${1}</program-type>
		// <goal-type>${4}</goal-type>
		// <goal-value>${100}</goal-value>
		// <speed units="0">4.2</speed>
		// <target-hr>120</target-hr>
		// <level>2</level>
		// <incline>1.1</incline>
		// </workout-preset>
		workoutpreset = doc.createElement("workout-preset");

		// Each call builds a new workout-preset element, and only the last one is attached by
		// build.
		Element programtype = doc.createElement("program-type");
		programtype.appendChild(doc.createTextNode("" + programType));
		workoutpreset.appendChild(programtype);

		Element goaltype = doc.createElement("goal-type");
		goaltype.appendChild(doc.createTextNode("" + goalType));
		workoutpreset.appendChild(goaltype);

		Element togoalvalue = doc.createElement("goal-value");
		// goalValue is a double, so 100 is written as "100.0".
		togoalvalue.appendChild(doc.createTextNode("" + goalValue));
		workoutpreset.appendChild(togoalvalue);
		// set optional elements if values exists
		if (hasGoalUnit) {
			// The element is created whenever hasGoalUnit is set but is attached only for non-home
			// equipment.
			Element toGoalUnit = doc.createElement("goal-unit");
			toGoalUnit.appendChild(doc.createTextNode(unit));
			//goal-unit value tag is skipped for home equip flow
			if(!isHomeEq){
				workoutpreset.appendChild(toGoalUnit);
			}
			
		}

		// Despite its name, this speed is tagged with the preset unit, so with isMetric it is
		// labelled "1". If both speed arguments are non-null, two speed elements are written.
		if (speedImperial != null) {
			Element speed = doc.createElement("speed");
			speed.appendChild(doc.createTextNode(speedImperial.toString()));
			speed.setAttribute("units", unit);
			workoutpreset.appendChild(speed);

		}
		// This speed is always tagged metric, whatever isMetric is.
		if (speedMetric != null) {
			Element speed = doc.createElement("speed");
			speed.appendChild(doc.createTextNode(speedMetric.toString()));
			speed.setAttribute("units", UNIT_METRIC);
			workoutpreset.appendChild(speed);
		}

		if (targetHr != null) {
			Element target_hr = doc.createElement("target-hr");
			target_hr.appendChild(doc.createTextNode(targetHr.toString()));
			workoutpreset.appendChild(target_hr);
		}
		if (inclineImperial != null) {
			Element incline = doc.createElement("incline");
			incline.appendChild(doc.createTextNode(inclineImperial.toString()));
			// Incline gets no units attribute.
			workoutpreset.appendChild(incline);

		}

		if (level != null) {
			Element slevel = doc.createElement("level");
			// The level is written as a double, so 2 becomes "2.0".
			slevel.appendChild(doc.createTextNode("" + level.doubleValue()));
			workoutpreset.appendChild(slevel);

		}
		
		if (cYO_segmentTypeId!=null){
			Element cyo_segment_type_id=doc.createElement("cyo-segment-type");
			cyo_segment_type_id.appendChild(doc.createTextNode(cYO_segmentTypeId.toString()));
			workoutpreset.appendChild(cyo_segment_type_id);
			
			
			Element cyo_time_in_minutes = doc.createElement("cyo-time");
			// The cast applies to goalValue before the division, so this is integer division:
			// 1830.0 gives 1830/60 = 30, and any leftover seconds are dropped.
			int minutes=(int) goalValue/60;
			
			cyo_time_in_minutes.appendChild(doc.createTextNode(""+minutes));
			workoutpreset.appendChild(cyo_time_in_minutes);
			
			
			Element cyo_is_metric = doc.createElement("cyo-is-metric");
			// Repeats the metric flag as "1" or "0" inside the custom-program block.
			cyo_is_metric.appendChild(doc.createTextNode(isMetric?"1":"0"));
			workoutpreset.appendChild(cyo_is_metric);
		}
		
		if (inSegments!=null){
			
			Element cyo_segment_times=doc.createElement("cyo-segment-time");
			Element cyo_segment_speed=doc.createElement("cyo-segment-data1");
			Element cyo_segment_level=doc.createElement("cyo-segment-data2");
			
			
			StringBuffer segment_times=new StringBuffer();
			StringBuffer segment_speed=new StringBuffer();
			StringBuffer segment_level=new StringBuffer();
			
			int firstComma=1;
			// Levels come from inSegmentValues only when both lists have the same size. With 3
			// segments and 2 values, the levels are written as "0,0,0".
			boolean hasLevel=(inSegmentValues!=null)?(inSegmentValues.size()==inSegments.size()?true:false):false;
			
			for (int i = 0; i < inSegments.size(); i++) {
				// firstComma is 1 only on the first pass, so a comma goes before every item except
				// the first and no trailing comma is left.
				if (firstComma==0) {
					segment_times.append(",");
					segment_speed.append(",");
					segment_level.append(",");
				}
				
				// Speeds come from getValue and times from getDuration, so two segments give
				// "v1,v2" and "d1,d2", with items in matching positions across the three lists.
				segment_speed.append(inSegments.get(i).getValue());
				segment_times.append(inSegments.get(i).getDuration());
				
				if (hasLevel){
					segment_level.append(inSegmentValues.get(i).getValue());
				} else {
					segment_level.append(0);
				}
				
				firstComma=0;
					
			}
		
			
			cyo_segment_times.appendChild(doc.createTextNode(segment_times.toString()));
			cyo_segment_speed.appendChild(doc.createTextNode(segment_speed.toString()));
			cyo_segment_level.appendChild(doc.createTextNode(segment_level.toString()));
			
			// The order is data1, data2, then time; time is left out for home equipment. An empty
			// segment list yields empty elements.
			workoutpreset.appendChild(cyo_segment_speed);
			workoutpreset.appendChild(cyo_segment_level);
			if (!isHomeEq){
				workoutpreset.appendChild(cyo_segment_times);
			}
			

		}
		// This flag is the only thing build checks to confirm a preset exists.
		hasCreatedGoalTypeAlready = true;

	}

	public void setUserProfile(boolean isMetric, double weightInKgOrLbs,
			double heightInCmOrInches, int age, boolean isMale,String useremail) {
		// One unit code applies to weight, height and the units element alike.
		String unit = isMetric ? "1" : "0";
		// <user-profile>
		// <user-id>...</user-id>
		// <gender>0</gender>
		// <age>30</age>
		// <weight units="0">${5.8669}</weight>
		// <height units="0">60</height>
		// <units>0</units>
		// </user-profile>
		userprofile = doc.createElement("user-profile");

		Element vio_userprofileid = doc.createElement("user-id");
		vio_userprofileid.appendChild(doc.createTextNode(useremail));
		userprofile.appendChild(vio_userprofileid);

		Element vio_userprofilegender = doc.createElement("gender");
		// Male is written as "1" and female as "0".
		vio_userprofilegender.appendChild(doc.createTextNode(isMale ? "1"
				: "0"));
		userprofile.appendChild(vio_userprofilegender);

		Element vio_userprofileage = doc.createElement("age");
		vio_userprofileage.appendChild(doc.createTextNode("" + age));
		userprofile.appendChild(vio_userprofileage);

		Element vio_userprofileweight = doc.createElement("weight");
		vio_userprofileweight
				.appendChild(doc.createTextNode("" + weightInKgOrLbs));
		vio_userprofileweight.setAttribute("units", unit);
		userprofile.appendChild(vio_userprofileweight);

		Element vio_userprofileheight = doc.createElement("height");
		vio_userprofileheight.appendChild(doc.createTextNode(""
				+ heightInCmOrInches));
		vio_userprofileheight.setAttribute("units", unit);
		userprofile.appendChild(vio_userprofileheight);

		Element vio_userprofileunit = doc.createElement("units");
		vio_userprofileunit.appendChild(doc.createTextNode(unit));

		userprofile.appendChild(vio_userprofileunit);

		hasProfileSet = true;

	}
	
	
/**
 * <!-- Optional information for VIVO content integration. -->
	<vivo-block>
		<user-id>123</user-id>
		<assigned-prog-id>123</assigned-prog-id>
		<activity-id>456</activity-id>
		<activity-def-id>789</activity-def-id>
		<workout-id>789</workout-id>
		<workout-sess-id>123</workout-sess-id>
		<location-id>456</location-id>
		<source>1</source>
	</vivo-block>
 */
	
	public void setVivoBlock(int userId, int assignedProgId, 
				int activityId,int activityDefId, 
				int workoutId,int workoutSessId,
				int locationId,int source){

		// Optional information for VIVO content integration.
		vivoblock=doc.createElement("vivo-block");
		
		// Each id is written as decimal text; the default call from build writes "0" for all eight
		// fields.
		Element user_id=doc.createElement("user-id");
		user_id.appendChild(doc.createTextNode(""+userId));
		vivoblock.appendChild(user_id);
		
		Element assigned_prog_id=doc.createElement("assigned-prog-id");
		assigned_prog_id.appendChild(doc.createTextNode(""+assignedProgId));
		vivoblock.appendChild(assigned_prog_id);
		
		Element activity_id=doc.createElement("activity-id");
		activity_id.appendChild(doc.createTextNode(""+activityId));
		vivoblock.appendChild(activity_id);
		
		Element activity_def_id=doc.createElement("activity-def-id");
		activity_def_id.appendChild(doc.createTextNode(""+activityDefId));
		vivoblock.appendChild(activity_def_id);
		
		Element workout_id=doc.createElement("workout-id");
		workout_id.appendChild(doc.createTextNode(""+workoutId));
		vivoblock.appendChild(workout_id);
		
		Element workout_sess_id=doc.createElement("workout-sess-id");
		workout_sess_id.appendChild(doc.createTextNode(""+workoutSessId));
		vivoblock.appendChild(workout_sess_id);
		
		Element location_id=doc.createElement("location-id");
		location_id.appendChild(doc.createTextNode(""+locationId));
		vivoblock.appendChild(location_id);
		
		Element source_elem=doc.createElement("source");
		source_elem.appendChild(doc.createTextNode(""+source));
		vivoblock.appendChild(source_elem);
		
	}

	public void setWorkoutName(String workoutname){
		this.workoutname=workoutname;
	}

}
