/*
 * Maps each serialization API version from 1 to 66 to a fixed 40-character uppercase hexadecimal
 * string, the descriptors checksum for that version. ClassFactoryCreatorImpl passes the looked-up
 * string into each CustomClassFactoryImpl it creates. BaseSerializationProcessor compares a peer's
 * non-empty checksum against it and returns INVALID_CHECKSUM on a mismatch. The lookup holds no
 * state, so the new instance built on every descriptorsChecksum() call gives the same answers.
 */
package com.fenvetro.pipestone.api.custom;

import com.fenvetro.pipestone.common.api.DescriptorsChecksum;

public class DescriptorsChecksumImpl implements DescriptorsChecksum {
    @Override
    public String checksumByApiVersion(final int version) {
        // Each case returns its literal at once, so nothing falls through between cases, and the
        // braces only scope each return.
        switch (version) {
            // Version 1 is the lowest mapped version, so 0 and negative versions match no case and
            // reach the empty-string return at the end.
            case 1: {
                return "EE15509401C5F6BBE0A4A996BC22E9BA5D9AE69C";
            }
            case 2: {
                return "1FECE05AD55652FE67131A203581619962506E35";
            }
            case 3: {
                return "8EF4FAA11B92251DCA7065CBA5BED7D7DC46535D";
            }
            case 4: {
                return "256DBD5123A1AC476EA0F81C10CEC8D9897C12F0";
            }
            case 5: {
                return "7E6D5CB64883DDCF6019F7F7F2C2B115BA2C75B3";
            }
            case 6: {
                return "3B7E9A144F73653CD18B1E802F8339BE153C60FD";
            }
            case 7: {
                return "786537ECD98736095B218972E1D8904F47D56670";
            }
            case 8: {
                return "DD3A7ED7CE6AA766868409CCE775FCE72FFE540D";
            }
            case 9: {
                return "A7714EFDDA85C1CDE19104AB2F7FEB04716BF7BD";
            }
            case 10: {
                return "26167E34AE53BAA04DD0C8994829C4DB15264B37";
            }
            case 11: {
                return "3F2849586E476DE073D8BBBF0658766E8FC98B34";
            }
            case 12: {
                return "BD0574EB00D1A8F621FF31961943FEDC25C2598D";
            }
            case 13: {
                return "7FBF9CB94410C89030E83448ABE417E5B6CAFE68";
            }
            case 14: {
                return "1653C43AEF5BF06F26030F90982263E3ECFBDB79";
            }
            case 15: {
                return "751ABD7CD564C2CD45930E2553B910D2BD4FED8A";
            }
            case 16: {
                return "D4B13D06A73B09BE51C90EB48EBCE8352B552646";
            }
            case 17: {
                return "2DC3FEC7F9B6AE660F85CD8B6A0D2100D088163C";
            }
            case 18: {
                return "8452B5A79670576E7E54409A8C69DECE334518E1";
            }
            case 19: {
                return "5A0863188DFCD9B9E4649A7E94DCFEC456AE767B";
            }
            case 20: {
                return "E7E6F793340EE2E6CCDA4DDE1C4A7EC9E2D20322";
            }
            case 21: {
                return "87BA55255BC0BF5A8C753E39E379FC16D9D5EFAC";
            }
            case 22: {
                return "C8137360FE390A7BAD6E8E27AF3129AA9DD4C5A6";
            }
            case 23: {
                return "C472B71A9B4D3DF18BD823EAAA8B8D5CC9C0C969";
            }
            case 24: {
                return "7C11EE0883DF53EB87CBBE26EC0CD87363F6740F";
            }
            case 25: {
                return "2382DF0EB69034CB1CA9B58A8C3359CDB47A2EDF";
            }
            case 26: {
                return "CD748AD798F3F61D52A0AAE12ACA2646CFBF658D";
            }
            case 27: {
                return "950B36134D4EF671F965DDBC6F7E5421C8971714";
            }
            case 28: {
                return "0701E22F5FF6C330ACC01E7A6C2FE79382D0EC13";
            }
            case 29: {
                return "AB10C1746C2A4AFB9011E9E9154872405BC0C02E";
            }
            case 30: {
                return "3B1483E687D26BD873C3E35D71186AD337F575D7";
            }
            case 31: {
                return "AF9551731EB45A01CF89652D979F10C2FBAF0B3F";
            }
            case 32: {
                return "64608F9ED40A328F59953F56BC4D670BD5141155";
            }
            // Each string belongs to exactly one version. Changing it makes isSupported report
            // INVALID_CHECKSUM to peers that still send the old value for that version.
            case 33: {
                return "1C3C074D00777210716E4362B171F5C27B0256AF";
            }
            case 34: {
                return "ABD58E47D83019DFF3A4BB13BC5F90C0A21920D5";
            }
            case 35: {
                return "3A51F0A3F3C7BFF1EBD932500EBE51A1B5F63A81";
            }
            case 36: {
                return "C47BE0A7A2A84CC6173CD409109449FF0928076E";
            }
            case 37: {
                return "2C5EF0F4754634A8776FD48F7D4BA0B9C80FD325";
            }
            case 38: {
                return "5750F53623255D7CDF21BFDAB6EE8E9A57BBDF94";
            }
            case 39: {
                return "E9187D06477F1E43991435EF2E0C5F671011503D";
            }
            case 40: {
                return "56C2BEA3CADA6639520AE4D2917A87D9B18A768D";
            }
            case 41: {
                return "5C1F9790A3D0A7CE7161BB767DC379198EF31F3D";
            }
            case 42: {
                return "11BDA7440E6852EAB3D788C348939029B055A8EB";
            }
            case 43: {
                return "5560E09880B9530FBE29FE9141AB6D8069C126A1";
            }
            case 44: {
                return "D535CE83D03B226BDBAA99C22AAAF1BE9CDD0F06";
            }
            case 45: {
                return "1B344B77CB96C4E0E0F389CD2005753DADD979E1";
            }
            case 46: {
                return "678AD1D4078F36162B2DD644392E306E2C0B4657";
            }
            case 47: {
                return "3D952AE6D61775FD8ACBEB2524537914EE68FD8A";
            }
            case 48: {
                return "4A82365C3E59E3A0004E4F490FDE52C51D2B204E";
            }
            case 49: {
                return "90D08FA62A81DE7D6EEE577B50169911D0A06CD4";
            }
            case 50: {
                return "3647CCF65D509B5179FA68D0CE76B2EC7E577B9E";
            }
            case 51: {
                return "68C975FB1ECD6B2EF1A12A345F3C76D00F4A00AD";
            }
            case 52: {
                return "67930C6C1CE6476C9C18394A987E947796D04FDA";
            }
            case 53: {
                return "0F1BDFAEA72528DE3EFF2E04BD30F1A34DF730B3";
            }
            case 54: {
                return "DAA1AFFCE3A517615018F4BDCF5B876E0E3EA1A8";
            }
            case 55: {
                return "DC9381AE432BCDEE2400739A0B84BC3DD50FE5A1";
            }
            case 56: {
                return "7C8B97A97EC019ABC2ABA6FB91AFDADD8C863B5A";
            }
            case 57: {
                return "EFC56C4DE76236192E04FEFF33D92689795240D7";
            }
            case 58: {
                return "53B3D40F97E5BDBD24F132D3E81B2277280BEF92";
            }
            case 59: {
                return "A2DF22497EE4215562BF3F699ACE6512AEBB6E0D";
            }
            case 60: {
                return "CDC0E7BB727305FAE9FDCD163A00504788C91804";
            }
            case 61: {
                return "8F4B35DDBB9B9F26D3583CB13594FAA0951687B6";
            }
            case 62: {
                return "6C67FFC0FE3D24FD46751364EC0C127DA11765A1";
            }
            case 63: {
                return "9AB48969913305FFBE906D340E96D7E7A96B8C8D";
            }
            case 64: {
                return "6AB3DA8666E78B2023282F5579346C40D4F2E40D";
            }
            case 65: {
                return "A7A33E23262A9C5F01C0B4820A3236FBB54FDE47";
            }
            // Version 66 is the last case and equals
            // ClassFactoryCreatorImpl.highestSupportedVersion(). A new version needs its case here
            // and that number raised together, or create would either reject it or hand the
            // factory an empty checksum.
            case 66: {
                return "AE2FF2FFA9468EEE33D42C3685026C8048F41421";
            }
        }
        // Reached for any version without a case. When allVersions lets version 70 through, a peer
        // sending a non-empty checksum is compared against this empty string and gets
        // INVALID_CHECKSUM, while a peer sending an empty checksum skips the check and gets VALID.
        return "";
    }
}
