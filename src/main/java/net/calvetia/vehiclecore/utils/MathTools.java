/*
 * Converts between degrees and radians and wraps angles into the half-turn range either side of
 * zero, in double and float forms. The wrap helpers take a full-turn remainder, then a private
 * correction shifts by one turn if needed. The combined helpers chain a conversion with a wrap.
 */
package net.calvetia.vehiclecore.utils;

public class MathTools
{ 
    public static final String MOD_ID="Dirtbike";
    public static final String MOD_NAME="Dirtbike Mod";
    public static final String VERSION="v1.1.1";
    /**
     * Degrees-to-radians factor, about pi/180; the reverse conversions divide by it.
     */
    private static final double DTOR_d=0.0174532925;
    private static final float DTOR_f=0.0174533F;
    public static final float PI_f=3.1416F;
    public static final double PI_d=3.14159265;
    private static final float THETA_f=2*PI_f;
    private static final double THETA_d=2*PI_d;
    
    public static double degToRads_d(double deg) {return deg*DTOR_d;}
    public static float degToRads_f(float deg) {return deg*DTOR_f;}
    
    public static double radsToDeg_d(double rad) {return rad/DTOR_d;}
    public static float radsToDeg_f(float rad) {return rad/DTOR_f;}
    
    public static double radsTo180WrappedDeg_d(double rad) {return radsToDeg_d( wrapRadNegPiToPi_d(rad) );}
    public static float radsTo180WrappedDeg_f(float rad) {return radsToDeg_f( wrapRadNegPiToPi_f(rad) );}
    public static double degToRads180Wrapped_d(double deg) {return wrapRadNegPiToPi_d( degToRads_d(deg) );}
    public static float degToRads180Wrapped_f(float deg) {return wrapRadNegPiToPi_f( degToRads_f(deg) );}

    public static double wrapDeg180_d(double deg) {return correctDeg_d( deg%360.0 );}
    /**
     * The float remainder is widened for the double correction and cast back, so 190F becomes
     * -170F.
     */
    public static float wrapDeg180_f(float deg) { return (float) correctDeg_d( deg%360F );} //lazy casting

    public static double wrapRadNegPiToPi_d( double rad )
    {
    	//skip more complicated operations if insignificant 
        if ( abs(rad) < PI_d ) {return rad;}
        // Java's % keeps the dividend's sign, so one shift may still be needed: 4 stays 4, then
        // becomes about -2.28.
        rad = rad%THETA_d;
        return abs(rad) < PI_d ? rad : correctRad_d( rad ); 
    }
    public static float wrapRadNegPiToPi_f( float rad )
    {
        if ( abs(rad) < PI_f ) {return rad;}
        rad = rad%THETA_f;
        return abs(rad) < PI_f ? rad : correctRad_f( rad ); 
    }
    
    private static double correctDeg_d(double deg) {
    	// Expects the range a remainder leaves: 190 gives -170, -200 gives 160, and exactly 180
    	// gives -180.
    	return deg>=180.0 ? deg-360.0 : deg<=-180 ? deg + 360 : deg;
    }
    private static float correctRad_f(float rad) {
    	// Only reached with a magnitude of at least pi, so the sign alone picks the shift.
    	return rad>=PI_f ? rad - THETA_f : rad + THETA_f;
    }
    private static double correctRad_d(double rad) {
    	return rad>=PI_d ? rad - THETA_d : rad + THETA_d;
    }

    public static float abs(float absMe) {return absMe>0f? absMe:-absMe;}
    public static double abs(double absMe) {return absMe>0d? absMe:-absMe;}

    /**
     * Square root of the mean of the squares: 3 and 4 give sqrt(12.5), about 3.54.
     */
    public static double rootMeanSquare(double... values)
    {
        // With no arguments this divides zero by a length of zero and returns NaN.
        double sum = 0;
        for (double value : values) {sum += value*value;}
        return Math.sqrt(sum/values.length);
    }
    /**
     * The sign as -1, 0 or 1; a float, so it fits the float expressions it is used in.
     */
    public static float signum(double value) {return value>0d? 1f : value<0d? -1f : 0f;}
}
