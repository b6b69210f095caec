// Stand-in name for a consent SDK template class, as the renamed code names it in a constructor: a plain stand-in, no member called.
package com.lansano.otpublishers.headless.gpp.templates;

public class a_2 {
}
