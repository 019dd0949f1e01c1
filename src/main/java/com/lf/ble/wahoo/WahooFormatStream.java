/*
 * Parses one equipment measurement packet into nullable Integer fields and maps them onto a
 * WorkoutStream. readCharacteristicData drives the work. readFlags takes byte 0 as the flag byte,
 * then readValues uses its bits to find which extension flag bytes follow and which fields are
 * present. readValues reads those fields in a fixed order while advancing a running offset. Each
 * read is guarded by available, so a short packet stops parsing early and leaves the later fields
 * null. toLfconnectStream then scales the raw values, and a packet is only converted when it
 * carries the elapsed time.
 */
package com.lf.ble.wahoo;

import android.util.Log;

import com.lf.api.WorkoutManager;
import com.lf.api.models.WorkoutStream;
import com.lf.ble.StreamData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WahooFormatStream implements Serializable,StreamData {

	/**
	 * Lookup table indexed by a 4-bit nibble; bytesToHex uses it to turn each nibble into its
	 * uppercase hex digit.
	 */
	private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();
	
	/**
	 * Raw packet as given to the constructor. Byte 0 is the flag byte and all values are parsed
	 * from offset 1 onwards; a null array is treated by available as having no bytes.
	 */
	private byte data[];
	/**
	 * Copied from data[0] by readFlags and 0 until then. With 0, readValues reads no fields at
	 * all.
	 */
	private byte flags;

	/**
	 * Each field stays null unless its flag bit is set and enough bytes remain. Values are stored
	 * exactly as read, and any division happens only in toLfconnectStream.
	 */
	public Integer elapseWorkoutTime = null;
	public Integer remainingWorkoutTime = null;
	public Integer currentHeartRate = null;
	public Integer level = null;
	public Integer resistance_x10 = null;
	public Integer currentSpeed_x100 = null;
	public Integer currentCadence_x10 = null;
	public Integer commulativeMovements = null;
	public Integer commulativeHorizontalDistanceMeters = null;

	public Integer commulativeVeticalDistance_x10 = null;
	public Integer commulativeNegativeVerticalDistance_x10 = null;
	public Integer commulateEnergy = null;

	public Integer currentEnergyRate = null;
	public Integer currentMets_x10 = null;
	public Integer currentPower = null;
	public Integer currentTorque_x10 = null;
	public Integer currentGear = null;
	public Integer currentGrade_x10 = null;
	public Integer currentAngle_x100 = null;
	public Integer currentFloorRate_x100 = null;
	public Integer commulativeFloors = null;
	
	@Override
	public void readFlags() {
		// An empty or null packet leaves flags at 0.
		if(!available(0, 1)) return;
		flags=data[0];
	}
	@Override
	public void readValues() {
		boolean flags_c0_1stBit_0thBit = false;
		boolean flags_c1_2ndByte = false;
		boolean flags_c2_3rdByte = false;
		boolean flags_c3_4thByte = false;
		boolean flags_c6_6thBit = false;
		boolean flags_c7_7thBit = false; 

		// Starts at 1 because byte 0 is the flag byte. Each block below adds the width it
		// consumes, so the order of the blocks must match the order of fields in the packet, or
		// every later field is read from the wrong bytes.
		int currentProcessingByteOffset=1;

		// Bits 0 to 3 announce up to four extension flag bytes, which sit right after the flag
		// byte in that order. Bits 6 and 7 announce the two time fields, and bits 4 and 5 are not
		// examined.
		flags_c0_1stBit_0thBit = isBitSet(flags, 0);
		flags_c1_2ndByte = isBitSet(flags, 1);
		flags_c2_3rdByte = isBitSet(flags, 2);
		flags_c3_4thByte = isBitSet(flags, 3);
		flags_c6_6thBit = isBitSet(flags, 6);
		flags_c7_7thBit = isBitSet(flags, 7);

		/**
		 * fields flagged in the c0 byte
		 */
		boolean flags_c0_1stBit = false;
		boolean flags_c0_2ndBit = false;
		boolean flags_c0_3rdBit = false;
		boolean flags_c0_4thBit = false;
		boolean flags_c0_5thBit = false;
		boolean flags_c0_6thBit = false;
		boolean flags_c0_7thBit = false;
		boolean flags_c0_8thBit = false;
		
		/**
		 * fields flagged in the c1 byte
		 */
		boolean flags_c1_1stBit = false;
		boolean flags_c1_2ndBit = false;
		boolean flags_c1_3rdBit = false;
		boolean flags_c1_4thBit = false;
		boolean flags_c1_5thBit = false;
		boolean flags_c1_6thBit = false;
		boolean flags_c1_7thBit = false;
		boolean flags_c1_8thBit = false;
		
		// When present, c0 is always data[1]. Setting the offset to 2 holds only because c0 is the
		// first extension byte. Its eight bits select the fields from heart rate through vertical
		// distance.
		if(flags_c0_1stBit_0thBit){
			if(!available(1, 1)) return;

			byte extended = data[1];
			currentProcessingByteOffset=2;//second byte
			flags_c0_1stBit = isBitSet(extended, 0);
			flags_c0_2ndBit = isBitSet(extended, 1);
			flags_c0_3rdBit = isBitSet(extended, 2);
			flags_c0_4thBit = isBitSet(extended, 3);
			flags_c0_5thBit = isBitSet(extended, 4);
			flags_c0_6thBit = isBitSet(extended, 5);
			flags_c0_7thBit = isBitSet(extended, 6);
			flags_c0_8thBit = isBitSet(extended, 7);
			
			Log.e("lfopen2", "c0:"+toStringRepresentation(extended));
		}
		
		// c1 follows c0, or sits at data[1] when bit 0 of the flag byte is clear. For example,
		// flag byte 0x02 puts c1 at index 1 and the first value at index 2.
		if(flags_c1_2ndByte){
			if(!available(currentProcessingByteOffset, 1)) return;
			byte extended2 = data[currentProcessingByteOffset];
			currentProcessingByteOffset++;
			flags_c1_1stBit = isBitSet(extended2, 0);
			flags_c1_2ndBit = isBitSet(extended2, 1);
			flags_c1_3rdBit = isBitSet(extended2, 2);
			flags_c1_4thBit = isBitSet(extended2, 3);
			flags_c1_5thBit = isBitSet(extended2, 4);
			flags_c1_6thBit = isBitSet(extended2, 5);
			flags_c1_7thBit = isBitSet(extended2, 6);
			flags_c1_8thBit = isBitSet(extended2, 7);
			
			Log.e("lfopen2", "c1:"+toStringRepresentation(extended2));
		}
		
		boolean flags_c2_1stBit = false;
		boolean flags_c2_2ndBit = false;
		boolean flags_c2_3rdBit = false;
		
		// Only the low three bits of c2 are used; they select angle, floor rate and floors.
		if(flags_c2_3rdByte){
			if(!available(currentProcessingByteOffset, 1)) return;
			byte extended2 = data[currentProcessingByteOffset];
			flags_c2_1stBit = isBitSet(extended2, 0);
			flags_c2_2ndBit = isBitSet(extended2, 1);
			flags_c2_3rdBit = isBitSet(extended2, 2);
			currentProcessingByteOffset++;

			Log.e("lfopen2", "c2:"+toStringRepresentation(extended2));
		}
		
		// c3 is consumed only to keep the offset aligned; none of its bits select a field.
		if(flags_c3_4thByte){
			if(!available(currentProcessingByteOffset, 1)) return;
			byte extended2 = data[currentProcessingByteOffset];
			currentProcessingByteOffset++;

			Log.e("lfopen2", "c3:"+toStringRepresentation(extended2));
		}
		
		// The time fields come before all extension-selected fields. Each is two little-endian
		// bytes decoded by getIntValueOf2Bytes.
		if(flags_c6_6thBit){
			if(!available(currentProcessingByteOffset, 2)) return;
			int s16bit = getIntValueOf2Bytes(data[currentProcessingByteOffset] , data[currentProcessingByteOffset+1]);
			elapseWorkoutTime = s16bit;
			currentProcessingByteOffset+=2;
		}
		if(flags_c7_7thBit){//remainingWorkoutTime
			if(!available(currentProcessingByteOffset, 2)) return;
			int s16bit = getIntValueOf2Bytes( data[currentProcessingByteOffset] , data[currentProcessingByteOffset+1]);
			remainingWorkoutTime = s16bit;
			currentProcessingByteOffset+=2;
		}
		// Single-byte values here are masked with 0xFF, so byte 0xB4 yields 180 rather than -76.
		if(flags_c0_1stBit){//heartrate
			if(!available(currentProcessingByteOffset, 1)) return;
			int u8bit =  data[currentProcessingByteOffset] &0xFF ;
			currentHeartRate = u8bit;
			currentProcessingByteOffset++;
		}
		
		if(flags_c0_2ndBit){//level
			if(!available(currentProcessingByteOffset, 1)) return;
			int u8bit =  data[currentProcessingByteOffset]&0xFF;
			level = u8bit;
			currentProcessingByteOffset++;
		}
		// Two-byte values go through getIntValueOf2Bytes and are sign-extended, whatever the local
		// variable is called. Bytes 0xE2,0x04 give 1250, but 0xFF,0xFF gives -1.
		if(flags_c0_3rdBit){//resistance_x10
			if(!available(currentProcessingByteOffset, 2)) return;
			int s16bit = getIntValueOf2Bytes( data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			resistance_x10 = s16bit;
			currentProcessingByteOffset+=2;
		}	
		if(flags_c0_4thBit){//currentSpeed_x100
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes( data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			currentSpeed_x100 = u16bit;
			currentProcessingByteOffset+=2;
		}
		if(flags_c0_5thBit){//currentCadence_x10
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes(data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			currentCadence_x10 = u16bit;
			currentProcessingByteOffset+=2;
		}
		if(flags_c0_6thBit){//commulativeMovements
			if(!available(currentProcessingByteOffset, 2)) return;
			
			int u16bit = getIntValueOf2Bytes(  data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			
			commulativeMovements = u16bit;
			currentProcessingByteOffset+=2;
		}
		
		if(flags_c0_7thBit){//commulativeHorizontalDistanceMeters
			// Three bytes are read as one unsigned little-endian value.
			if(!available(currentProcessingByteOffset, 3)) return;
			// Example with bytes 0x10,0x27,0x01: the low two bytes form 0x2710, which is 10000
			// after masking, and the third byte adds 1 << 16 = 65536, for a total of 75536. The
			// masking keeps the result in 0..16777215.
			ByteBuffer bufPositiveY = ByteBuffer.allocate(3).order(ByteOrder.LITTLE_ENDIAN);
		    bufPositiveY.put(data[currentProcessingByteOffset]);
		    bufPositiveY.put(data[currentProcessingByteOffset+1]);
		    bufPositiveY.put(data[currentProcessingByteOffset + 2]);
		    int internalBits=(bufPositiveY.getShort(0)&0xFFFF)|((bufPositiveY.get(2)&0xFF)<<16);
	
			commulativeHorizontalDistanceMeters=(internalBits);
			currentProcessingByteOffset+=3;
		}
		if(flags_c0_8thBit){//commulativeVeticalDistance_x10
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes(  data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			commulativeVeticalDistance_x10=(u16bit);
			currentProcessingByteOffset+=2;
		}
		if(flags_c1_1stBit){//commulativeNegativeVerticalDistance_x10
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes( data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			
			commulativeNegativeVerticalDistance_x10=(u16bit);
			currentProcessingByteOffset+=2;
		}
		if(flags_c1_2ndBit){//commulateEnergy
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes(  data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			commulateEnergy=(u16bit);
			currentProcessingByteOffset+=2;
		}
		if(flags_c1_3rdBit){//currentEnergyRate
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes( data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			currentEnergyRate=(u16bit);
			currentProcessingByteOffset+=2;
		}
		if(flags_c1_4thBit){//currentMets_x10
			if(!available(currentProcessingByteOffset, 1)) return;
			int u8bit =  data[currentProcessingByteOffset]&0xFF;
			currentMets_x10=(u8bit);
			currentProcessingByteOffset++;
		}
		if(flags_c1_5thBit){//currentPower
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes( data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);

			currentPower=(u16bit);
			currentProcessingByteOffset+=2;
		}
		if(flags_c1_6thBit){//currentTorque_x10
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes(   data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			currentTorque_x10=(u16bit);
			currentProcessingByteOffset+=2;
		}
		if(flags_c1_7thBit){//currentGear
			if(!available(currentProcessingByteOffset, 1)) return;
			// This single-byte read is not masked, so the byte is sign-extended and 0xFF becomes
			// -1.
			int u8bit =  data[currentProcessingByteOffset];
			currentGear=(u8bit);
			currentProcessingByteOffset++;
		}
		if(flags_c1_8thBit){//currentGrade_x10
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes( data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			currentGrade_x10=(u16bit);
			currentProcessingByteOffset+=2;
		}
		if(flags_c2_1stBit){//currentAngle_x100
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes(  data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			currentAngle_x100=(u16bit);

			currentProcessingByteOffset+=2;
		}
		if(flags_c2_2ndBit){//currentFloorRate_x100
			if(!available(currentProcessingByteOffset, 2)) return;
			int u16bit = getIntValueOf2Bytes( data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			currentFloorRate_x100=(u16bit);
			
			currentProcessingByteOffset+=2;
		}
		if(flags_c2_3rdBit){//commulativeFloors
			if(!available(currentProcessingByteOffset, 2)) return;
			int s16bit = getIntValueOf2Bytes(  data[currentProcessingByteOffset]  , data[currentProcessingByteOffset+1]);
			commulativeFloors=(s16bit);	
			currentProcessingByteOffset+=2;
		}
	}
	
	/**
	 * Packs the two bytes little-endian, with a as the low byte, and returns the short widened to
	 * int, in the range -32768 to 32767.
	 */
	private int getIntValueOf2Bytes(byte a,byte b) {
		 ByteBuffer aa = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
		  aa.put(a);
		  aa.put(b);
		    return aa.getShort(0);
	}
	/**
	 * Each byte is masked to 0..255, then its high and low nibbles index HEX_ARRAY. For example,
	 * {0x0A, 0xFF} gives "0AFF", and an empty array gives an empty string.
	 */
	public static String bytesToHex(byte[] bytes) {
	    char[] hexChars = new char[bytes.length * 2];
	    for ( int j = 0; j < bytes.length; j++ ) {
	        int v = bytes[j] & 0xFF;
	        hexChars[j * 2] = HEX_ARRAY[v >>> 4];
	        hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
	    }
	    return new String(hexChars);
	}
	/**
	 * Builds an 8-character binary string from bit 7 down to bit 0, used only in the log lines;
	 * 0x05 gives "00000101".
	 */
	private String toStringRepresentation(byte bits) {
		StringBuffer sb = new StringBuffer();
		for (int i = 7 ; i >=0 ; i--){
			sb.append(isBitSet(bits, i)?"1":"0");
		}
		return sb.toString();
	}
	/**
	 * Bit 0 is the least significant bit. The byte is sign-extended before the AND, but that does
	 * not change bits 0 to 7.
	 */
	private boolean isBitSet(byte b, int bit)
	{
	    return (b & (1 << bit)) != 0;
	}
	/**
	 * True only when data is non-null and the count bytes starting at offset lie inside the array.
	 * readValues returns as soon as this is false.
	 */
	private boolean available(int offset, int count)
	{
	    return data != null && offset >= 0 && offset + count <= data.length;
	}
	@Override
	public WorkoutStream readCharacteristicData() {
		// readFlags must run first, because readValues reads only the flags field and never
		// data[0]. Returns null when the elapsed time is absent, either because flag bit 6 is
		// clear or because the packet ended before it.
		readFlags();
		readValues();
		if(this.elapseWorkoutTime==null){
			return null;
		}
		return toLfconnectStream();
	}
	
	/**
	 * Keeps a reference to the given array; nothing is parsed until readCharacteristicData.
	 */
	public WahooFormatStream(byte[] data) {
		this.data = data;
	}
	
	/**
	 * Copies each non-null field into a new WorkoutStream, scaling where needed. Calling it
	 * directly skips readCharacteristicData's elapsed-time check.
	 */
	public WorkoutStream toLfconnectStream() {

		WorkoutStream st = new WorkoutStream();
		if(elapseWorkoutTime!=null){
			st.setWorkoutElapseSeconds(elapseWorkoutTime);
		}
		if(currentHeartRate!=null){
			st.setCurrentHeartRate(currentHeartRate);
		}
		if(level!=null){
			st.setCurrentLevel(level);
		}
		 
		// Level takes precedence over resistance: resistance_x10 is used only when level is null,
		// so 55 becomes level 5.5.
		if(resistance_x10!=null && level==null){
			st.setCurrentLevel((double)resistance_x10/10d);
		}
		if(currentSpeed_x100!=null){
			double speedx100 = currentSpeed_x100.doubleValue();
			double speedForSpare765=0;
			// Speed is converted only when LFOPEN_SERIES_VERSION is 2; otherwise both setters
			// receive 0. For 1250, 1250/10 = 125.0 goes to setCurrentSpeed and 125.0/10 = 12.5
			// goes to setCurrentSpeedKph.
			if(WorkoutManager.getInstance().LFOPEN_SERIES_VERSION==2){
				speedForSpare765 = speedx100/10d;
			}
			st.setCurrentSpeedKph(speedForSpare765/10d);
			st.setCurrentSpeed(speedForSpare765);
		}
		if(currentCadence_x10!=null){
			// Cadence is divided by 10 and sent to both setters, so 855 becomes 85.5.
			st.setCurrentCadence((double)(currentCadence_x10)/10d);
			st.setCurrentSpeedRPM((double)(currentCadence_x10)/10d);

		}
		
		if(commulativeMovements!=null){
			st.setAccumulatedMoventsCadence(commulativeMovements);
			
		}
		
		if(commulativeHorizontalDistanceMeters!=null){
			// Divided by 10, so 75536 becomes 7553.6.
			st.setAccumulatedDistance((double)commulativeHorizontalDistanceMeters/10d);
		}
		if(commulativeVeticalDistance_x10!=null){
			st.setAccumulatedDistanceClimbed((double)commulativeVeticalDistance_x10/10d);
		}
		if(commulateEnergy!=null){
			st.setAccumulatedCalories(commulateEnergy);
		}
		if(currentMets_x10!=null){
			st.setCurrentMets(currentMets_x10);
		}
		if(currentPower!=null){
			st.setCurrentResistance(currentPower);
		}
		// When both grade and angle are present, the angle wins because its setter runs later. The
		// grade is passed unscaled, while the angle is divided by 100, so 350 becomes 3.5.
		if(currentGrade_x10!=null){
			st.setCurrentIncline(currentGrade_x10);
		}
		if(currentAngle_x100!=null){
			st.setCurrentIncline((double)Double.valueOf(currentAngle_x100)/100.0);
		}
		
		return st;
	}

	@Override
	public String toString() {
		// Lists every parsed field, including those toLfconnectStream does not copy: remaining
		// time, negative vertical distance, energy rate, torque, gear, floor rate and floors.
		// Absent fields print as "null".
		StringBuffer sb = new StringBuffer();
		sb.append("wahoo stream raw Data\n");
		sb.append("elapseWorkoutTime:" + elapseWorkoutTime + "\n");
		sb.append("remainingWorkoutTime:" + remainingWorkoutTime + "\n");
		sb.append("currentHeartRate:" + currentHeartRate + "\n");
		sb.append("level:" + level + "\n");
		sb.append("resistance_x10:" + resistance_x10 + "\n");
		sb.append("currentSpeed_x100:" + currentSpeed_x100 + "\n");
		sb.append("currentCadence_x10:" + currentCadence_x10 + "\n");
		sb.append("commulativeMovements:" + commulativeMovements + "\n");
		sb.append("commulativeHorizontalDistanceMeters:" + commulativeHorizontalDistanceMeters + "\n");
		sb.append("commulativeVeticalDistance_x10:" + commulativeVeticalDistance_x10 + "\n");
		sb.append("commulativeNegativeVerticalDistance_x10:" + commulativeNegativeVerticalDistance_x10 + "\n");
		sb.append("commulateEnergy:" + commulateEnergy + "\n");
		sb.append("currentEnergyRate:" + currentEnergyRate + "\n");
		sb.append("currentMets_x10:" + currentMets_x10 + "\n");
		sb.append("currentPower:" + currentPower + "\n");
		sb.append("currentTorque_x10:" + currentTorque_x10 + "\n");
		sb.append("currentGear:" + currentGear + "\n");
		sb.append("currentGrade_x10:" + currentGrade_x10 + "\n");
		sb.append("currentAngle_x100:" + currentAngle_x100 + "\n");
		sb.append("currentFloorRate_x100:" + currentFloorRate_x100 + "\n");
		sb.append("commulativeFloors:" + commulativeFloors + "\n");
		return sb.toString();
	}
}
