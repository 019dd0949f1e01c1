/*
 * Builds the command bytes sent to fitness equipment and decodes a few of its replies. Plain
 * commands are a single opcode byte. Setters send an opcode followed by a 16-bit little-endian
 * value, mostly scaled by 100, while the target heart rate uses one byte. The extract methods undo
 * that scaling for two-byte replies, and the feature decoder reads control-support bits. Every
 * method is static and the class keeps no state.
 */
package com.lf.ble.wahoo;

import com.lf.api.models.EquipmentControlFeature;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WahooProtocol {

	public static final int WAHOO_EVENT_PACKET = 0xFD;
	public static final int WAHOO_RESPONSE_PACKET = 0xFE;
	
	/**
	 * Bit 0 is the least significant bit of the byte.
	 */
	private static boolean isBitSet(byte b, int bit)
	{
	    return (b & (1 << bit)) != 0;
	}
	
	/**
	 * FETCH SUPPORTED UPLOAD ITEM TYPE
	 */
	public static final short WAHOO_COMMAND_FETCH_SUPPORTED_UPLOAD_ITEM_TYPES = 0xC;

	/**
	 * BEGIN UPLOAD
	 */
	public static final short WAHOO_COMMAND_BEGIN_UPLOAD = 0x1f;
	
	/**
	 * UPLOAD CHUNKS
	 */
	public static final short WAHOO_COMMAND_SEND_UPLOAD_CHUNK = 0x20;
	
	public static final short WAHOO_COMMAND_FINISH_UPLOAD= 0x21;
	
	public static final short WAHOO_COMMAND_GET_UPLOAD_ISSUES= 0x22;
	
	/**
	 * EVENT_UPLOAD_PROCESSING_FINISHED
	 */	
	public static final short WAHOO_EVENT_UploadProcessingFinished= 0xc;
	
	
	/**
	 * Updates the user's information.
	 */
	public static final short WAHOO_COMMMAND_UPDATE_USER_INFO = 0x1;
	
	/**
	 * get eqipment type amd features
	 */
	public static final short WAHOO_COMMAND_REQUEST_SUPPORTED_WORKOUT = 0xB;
	
	public static final short WAHOO_WRITE_SENSOR_INPUT = 0x23;
	
	/**
	 * Each no-argument builder returns a new one-byte array holding only its opcode.
	 */
	public static byte[] buildEqGetSupportedFeatures(){
		return new byte[]{ 0x1};	
	}
	public static byte[] buildEqReset(){
		return new byte[]{ 0xa};	
	}
	
	public static byte[] buildEqStart(){
		//S2,S10 START command 
		return new byte[]{ 0xb};	
	}
	
	public static byte[] buildEqPause(){
		return new byte[]{ 0xc};
	}
	
	public static byte[] buildEqFinish(){
		return new byte[]{ 0xe};	
	}
	public static byte[] buildEqResume(){
		return new byte[]{ 0xd};	
	}
	
	public static byte[] buildEqSetSpeed(double speed){
		/**
			Set Target Speed:
		 	(LSB First)
		 	0x15,<speed_lsb>,<speed_msb>
		 */
		ByteBuffer ssc = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) (speed*100));
		// The cast to short truncates. 12.5 gives 1250 = 0x04E2 and the bytes {0x15, 0xE2, 0x04};
		// products above 32767 wrap around.
		return new byte[]{ 0x15,ssc.array()[0],ssc.array()[1]};
	}
	
	
	public static byte[] buildEqSetLevel(int level){
		// Sends the level unscaled under opcode 0x19, the same opcode buildEqSetResistance uses; 7
		// gives {0x19, 0x07, 0x00}.
		ByteBuffer ssc = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) (level));
		return new byte[]{ 0x19,ssc.array()[0],ssc.array()[1]};
	}
	
	public static byte[] buildEqSetResistance(int resistance){
		// Resistance is multiplied by 100 first, so 5 becomes 500 = 0x01F4 and the bytes {0x19,
		// 0xF4, 0x01}.
		ByteBuffer ssc = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) (resistance*100));
		return new byte[]{ 0x19,ssc.array()[0],ssc.array()[1]};
	}
	
	public static byte[] buildEqGetResitance(){
		return new byte[]{ 0x1a};
	}
	
	public static byte[] buildEqGetIncline(){
		return new byte[]{ 0x18};
	}
	
	public static byte[] buildEqSetInclinePercent(double grade){
		/**
		 Sets a new target grade.
		(LSB First)
		0x17,<grade_lsb>,<grade_msb>
		 */
		ByteBuffer ssc = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) (grade*100));
		// The grade times 100 is truncated, so 2.5 gives 250 and {0x17, 0xFA, 0x00}. Negative
		// grades give two's-complement bytes, so -1.0 gives 0x9C, 0xFF.
		return new byte[]{ 0x17,ssc.array()[0],ssc.array()[1]};
	}
	
	public static double extractDouble_x100(byte[] bytes){
		ByteBuffer buffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
		 // Copies at most the first two bytes into a zeroed buffer. A single byte 0x05 reads as 5,
		 // and an empty array reads as 0.
		 buffer.put(bytes, 0, Math.min(bytes.length, 2));
		// The short is signed, so {0x9C, 0xFF} is -100 and yields -1.0.
		double raw=buffer.getShort(0);
		return raw/100.0;
	}
	
	public static int extractInt_x100(byte[] bytes){
		ByteBuffer buffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
		 buffer.put(bytes, 0, Math.min(bytes.length, 2));
		// The division is done in double and then cast, which truncates toward zero: 250 gives 2
		// and -250 gives -2.
		return (int) (buffer.getShort(0)/100.0);
	}
	
	public static EquipmentControlFeature extractEquipmentControlFeatureModelByBytes(byte[] bytes){
		EquipmentControlFeature feature = new EquipmentControlFeature();
		// Bits 0 to 4 of the first byte map to the five control flags. Missing bytes leave those
		// fields untouched.
		if(bytes.length > 0){
			feature.speedControl = isBitSet(bytes[0], 0);
			feature.inclineControl = isBitSet(bytes[0], 1);
			feature.resistanceControl = isBitSet(bytes[0], 2);
			feature.targetPowerControl = isBitSet(bytes[0], 3);
			feature.targetHeartRateControl = isBitSet(bytes[0], 4);
		}
		if(bytes.length > 3){
			// Only bit 2 of the fourth byte is read; the second and third bytes are not examined.
			feature.indoorBikeSimulation = isBitSet(bytes[3], 2);
		}
		return feature;
	}
	
	/**
	 * Declares the notifications of an upload; nothing in this class calls it.
	 */
	public static interface WahooPresetWriteEventCallback{
		public void onSucesss(int byteUploaded);
		public void onUploadCompleted();
		public void onEquipmentBusy(String msg);
		public void onInvalidFormat(String msg);
		public void onUploadNotPermittedInvalidState(String msg);
		public void onGeneralException(String msg);
		
		public void progressEvent(float percentage);
	}
	
	public static byte[] buildEqSetTargetHr(int heartRate){
		// The cast keeps only the low 8 bits, so 150 is sent as 0x96 and 300 wraps to 44.
		return new byte[]{0x1d,(byte)heartRate};	
	}
	
}
