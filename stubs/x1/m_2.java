/* Stand-in for the ad SDK's load error, handed to a load callback's a(..). */
package x1;

/** An error that ended an ad load. */
public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}
