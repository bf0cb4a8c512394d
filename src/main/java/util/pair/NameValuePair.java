/*
 * Serializable, cloneable name/value pair where the value may be null. Equality compares the name
 * by equals and the value with null treated as equal to null. The hash combines both with the
 * 17/37 scheme, and toString prints name=value, or just the name when the value is null.
 */
package util.pair;

import android.support.v4.media.session.B88bbB888BB_2;

import pairs.Preferences;

import java.io.Serializable;

public final class NameValuePair implements Preferences, Cloneable, Serializable {
     /**
      * A fixed serialVersionUID keeps the serialized form compatible as long as the fields stay
      * the same.
      */
     private static final long serialVersionUID = -6437800749411518984L;
     public final String name;
     public final String value;

     public NameValuePair(String name, String value) {
          B88bbB888BB_2.BB8BB(name, "Name");
          this.name = name;
          this.value = value;
     }

     @Override
     public final Object clone() throws CloneNotSupportedException {
          // Object.clone copies the two field references; both are Strings, so the copy shares
          // immutable data.
          return super.clone();
     }

     @Override
     public final boolean equals(Object other) {
          if (this == other) {
               return true;
          } else if (other instanceof NameValuePair) {
               NameValuePair that = (NameValuePair) other;
               if (this.name.equals(that.name)) {
                    String value = this.value;
                    String otherValue = that.value;
                    // A null value equals only another null value.
                    if (value == null) {
                         return otherValue == null;
                    }

                    return value.equals(otherValue);
               }
          }

          return false;
     }

     @Override
     public final int hashCode() {
          String name = this.name;
          // 629 is 17*37; for example name "a" (hash 97) and a null value give (629+97)*37 =
          // 26862.
          int hash = 629 + (name != null ? name.hashCode() : 0);
          String value = this.value;
          return hash * 37 + (value != null ? value.hashCode() : 0);
     }

     @Override
     public final String toString() {
          String name = this.name;
          String value = this.value;
          if (value == null) {
               // A null value prints just the name, for example "a" instead of "a=null".
               return name;
          }
          // The capacity fits the output exactly, for example name "a" and value "bc" give 4
          // characters, "a=bc".
          int capacity = name.length() + 1 + value.length();
          return new StringBuilder(capacity).append(name).append("=").append(value).toString();
     }
}
