/*
 * Checks the validators and the text filter that the forms rely on. Each case sits just inside or
 * just outside a rule: length, allowed first digits, allowed characters, and case plus limit
 * handling on an EditText.
 */
package com.dalvofen.operation.imazda.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The input rules the account, vehicle and booking forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void mobileNumberMustBeElevenDigitsOfAMobileRange() {
        assertTrue(MobileUtil.isMobile("13800000001"));
        assertTrue(MobileUtil.isMobile("19912345678"));
        // A second digit of 2 falls outside the accepted ranges. The next two cases have 10 and 12
        // digits.
        assertFalse(MobileUtil.isMobile("12800000001"));
        assertFalse(MobileUtil.isMobile("1380000000"));
        assertFalse(MobileUtil.isMobile("138000000012"));
        assertFalse(MobileUtil.isMobile("1380000000a"));
    }

    @Test
    public void passwordMustMixLettersAndDigitsOnly() {
        assertTrue(MobileUtil.isLetterDigit("abc12345"));
        // Letters only or digits only are refused, and so is any other character such as an
        // underscore.
        assertFalse(MobileUtil.isLetterDigit("abcdefgh"));
        assertFalse(MobileUtil.isLetterDigit("12345678"));
        assertFalse(MobileUtil.isLetterDigit("abc_12345"));
    }

    @Test
    public void idCardIsFifteenOrEighteenCharacters() {
        assertTrue(MobileUtil.isIDCard("11010519491231002X"));
        assertTrue(MobileUtil.isIDCard("110105491231002"));
        // Seventeen characters match neither length. An 18-character value with a letter other
        // than X is refused too.
        assertFalse(MobileUtil.isIDCard("11010519491231002"));
        assertFalse(MobileUtil.isIDCard("1101051949123100Y2"));
    }

    @Test
    public void plateAndVinFieldsTurnUpperCaseAndKeepTheirLimit() {
        EditText plate = new EditText(RuntimeEnvironment.getApplication());
        // The limit is 6 characters. The second listener upper-cases the text, so both must be
        // attached before setText.
        EtTextChangeUtil.forbidEmoji(plate, 6);
        plate.addTextChangedListener(new EtTextChangeUtil(plate));
        plate.setText("ab\uD83D\uDE00c12345");
        // The emoji is removed, leaving "abc12345". That text is upper-cased and cut to its first
        // six characters.
        assertEquals("ABC123", plate.getText().toString());
    }
}
