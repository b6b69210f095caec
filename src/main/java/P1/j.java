package P1;

import navigation.Origin;

/** Where a widget's tap starts, under the name the account and image widgets' taps use: a navigation origin. */
public interface j extends Origin {
}
