/*
 * Builds fragment factories that map a requested class name to a caller-supplied creator lambda,
 * with a pair of builders for each child count from one to seven. Every builder yields an
 * anonymous subclass of the matching ...ChildFF type. Its instantiate compares the name against
 * the reified child types in declaration order and returns the first matching creator's result.
 * Any other name throws IllegalFragmentInstantiateException with the name, the parent class and
 * every expected child class. The plain form takes the parent class as an argument and returns the
 * factory at once, while the extension form on the matching ...ChildFragment receiver returns a
 * Lazy that builds the factory on first read and passes the receiver's runtime class as parent.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * parentClass is consulted only when an unexpected name arrives, to feed the exception, and its
 * bound ties the parent's type argument to F1 at compile time. The creator is noinline because the
 * returned object stores it and calls it long after this inlined call has finished.
 */
inline fun <reified F1 : Fragment> createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    parentClass: Class<out SingleChildFragment<F1>>,
) =
    object : SingleChildFF<F1>() {
        // classLoader is never read: the choice rests on the name string alone, so any class with
        // the same fully qualified name would match.
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when {
                // Because F1 is reified, this is the concrete child class fixed at the call site,
                // in Class.getName form, so a nested class compares as Outer$Inner rather than
                // Outer.Inner. The creator runs on every matching request and nothing is cached
                // here, so each call returns whatever the lambda produces that time.
                className == F1::class.java.name -> createFirstFragment()
                // Only the single-child builders accept NavHostFragment, built through its
                // no-argument constructor; the builders for two or more children lack this branch
                // and throw for it. If F1 is NavHostFragment itself, the branch above matches
                // first and the creator is used instead.
                className == NavHostFragment::class.java.name -> NavHostFragment()
                else -> throw IllegalFragmentInstantiateException(className, parentClass, F1::class.java)
            }
        }
    }

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still produce one factory per
 * Lazy instance, and nothing is created until the value is first read.
 */
inline fun <reified F1 : Fragment> SingleChildFragment<F1>.createFragmentFactory(
    noinline createFirstFragment: () -> F1,
) = lazy {
    // Read from the receiver's runtime class, so if a subclass of the declaring parent owns the
    // Lazy, the exception receives that subclass.
    val parentClass = this.javaClass
    // The object captures only parentClass and the creator lambda; the reified F1 is inlined into
    // its comparison.
    object : SingleChildFF<F1>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when {
                className == F1::class.java.name -> createFirstFragment()
                className == NavHostFragment::class.java.name -> NavHostFragment()
                else -> throw IllegalFragmentInstantiateException(className, parentClass, F1::class.java)
            }
        }
    }
}

/**
 * No builder from two children upward recognizes NavHostFragment, so a request for it throws
 * unless one of the reified child types is NavHostFragment.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment> createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    parentClass: Class<out TwoChildFragment<F1, F2>>,
) =
    object : TwoChildFF<F1, F2>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            // A subject when tests branches in order with equals, so if F1 and F2 are the same
            // class, say both ListFragment, the name always matches the first branch and
            // createSecondFragment is never called.
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                else -> throw IllegalFragmentInstantiateException(className, parentClass, F1::class.java, F2::class.java)
            }
        }
    }

/**
 * Returns a Lazy, not the factory, so callers read value or delegate a property with by; the
 * factory object is created on that first read and reused afterwards.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment> TwoChildFragment<F1, F2>.createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
) = lazy {
    // Evaluated inside the initializer, so it reflects the receiver's class at the moment of the
    // first read.
    val parentClass = this.javaClass
    object : TwoChildFF<F1, F2>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                else -> throw IllegalFragmentInstantiateException(className, parentClass, F1::class.java, F2::class.java)
            }
        }
    }
}

/**
 * Same contract as the two-child builder with one more creator; parentClass comes last, after all
 * the creators.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment> createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    parentClass: Class<out ThreeChildFragment<F1, F2, F3>>,
) =
    object : ThreeChildFF<F1, F2, F3>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            // For a parent P with children A, B and C, a request for D falls through all three
            // branches and the exception receives D's name, then P, then A, B and C in that order.
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java
                )
            }
        }
    }

/**
 * Lazy three-child variant; as with the others, the receiver's class replaces the explicit
 * parentClass argument.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment> ThreeChildFragment<F1, F2, F3>.createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
) = lazy {
    val parentClass = this.javaClass
    object : ThreeChildFF<F1, F2, F3>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java
                )
            }
        }
    }
}

/**
 * Four-child plain builder; the order of the type parameters is the order in which names are
 * checked.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment, reified F4 : Fragment> createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    noinline createFourthFragment: () -> F4,
    parentClass: Class<out FourChildFragment<F1, F2, F3, F4>>
) =
    object : FourChildFF<F1, F2, F3, F4>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            // Matching stops at the first equal name, so the fourth branch is reached only after
            // the first three fail.
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                F4::class.java.name -> createFourthFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java,
                    F4::class.java
                )
            }
        }
    }

/**
 * Lazy four-child variant; the creator lambdas are captured by the initializer and then by the
 * factory it builds.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment, reified F4 : Fragment> FourChildFragment<F1, F2, F3, F4>.createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    noinline createFourthFragment: () -> F4
) = lazy {
    val parentClass = this.javaClass
    object : FourChildFF<F1, F2, F3, F4>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                F4::class.java.name -> createFourthFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java,
                    F4::class.java
                )
            }
        }
    }
}

/**
 * Five-child plain builder, built eagerly like the other plain forms.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment, reified F4 : Fragment, reified F5 : Fragment> createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    noinline createFourthFragment: () -> F4,
    noinline createFifthFragment: () -> F5,
    parentClass: Class<out FiveChildFragment<F1, F2, F3, F4, F5>>
) =
    object : FiveChildFF<F1, F2, F3, F4, F5>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                F4::class.java.name -> createFourthFragment()
                // Reached only when the name matches none of F1 to F4; an empty or unknown name
                // passes every branch and throws.
                F5::class.java.name -> createFifthFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java,
                    F4::class.java,
                    F5::class.java
                )
            }
        }
    }

/**
 * Lazy five-child variant; repeated reads of the same Lazy return the same factory object.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment, reified F4 : Fragment, reified F5 : Fragment> FiveChildFragment<F1, F2, F3, F4, F5>.createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    noinline createFourthFragment: () -> F4,
    noinline createFifthFragment: () -> F5
) = lazy {
    val parentClass = this.javaClass
    object : FiveChildFF<F1, F2, F3, F4, F5>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                F4::class.java.name -> createFourthFragment()
                F5::class.java.name -> createFifthFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java,
                    F4::class.java,
                    F5::class.java
                )
            }
        }
    }
}

/**
 * Six-child plain builder; F1 to F6 are inferred from the creators' return types together with the
 * parentClass type.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment, reified F4 : Fragment, reified F5 : Fragment, reified F6 : Fragment> createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    noinline createFourthFragment: () -> F4,
    noinline createFifthFragment: () -> F5,
    noinline createSixthFragment: () -> F6,
    parentClass: Class<out SixChildFragment<F1, F2, F3, F4, F5, F6>>
) =
    object : SixChildFF<F1, F2, F3, F4, F5, F6>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                F4::class.java.name -> createFourthFragment()
                F5::class.java.name -> createFifthFragment()
                // Sixth and last accepted name; anything else, including NavHostFragment, goes to
                // the exception with all six child classes.
                F6::class.java.name -> createSixthFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java,
                    F4::class.java,
                    F5::class.java,
                    F6::class.java
                )
            }
        }
    }

/**
 * Lazy six-child variant; each receiver that creates its own Lazy gets its own factory.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment, reified F4 : Fragment, reified F5 : Fragment, reified F6 : Fragment> SixChildFragment<F1, F2, F3, F4, F5, F6>.createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    noinline createFourthFragment: () -> F4,
    noinline createFifthFragment: () -> F5,
    noinline createSixthFragment: () -> F6
) = lazy {
    val parentClass = this.javaClass
    object : SixChildFF<F1, F2, F3, F4, F5, F6>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                F4::class.java.name -> createFourthFragment()
                F5::class.java.name -> createFifthFragment()
                F6::class.java.name -> createSixthFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java,
                    F4::class.java,
                    F5::class.java,
                    F6::class.java
                )
            }
        }
    }
}

/**
 * Seven-child plain builder, the largest child count these templates cover.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment, reified F4 : Fragment, reified F5 : Fragment, reified F6 : Fragment, reified F7 : Fragment> createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    noinline createFourthFragment: () -> F4,
    noinline createFifthFragment: () -> F5,
    noinline createSixthFragment: () -> F6,
    noinline createSeventhFragment: () -> F7,
    parentClass: Class<out SevenChildFragment<F1, F2, F3, F4, F5, F6, F7>>
) =
    object : SevenChildFF<F1, F2, F3, F4, F5, F6, F7>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                F4::class.java.name -> createFourthFragment()
                F5::class.java.name -> createFifthFragment()
                F6::class.java.name -> createSixthFragment()
                // Last branch; with seven children a request for an unknown class is compared
                // seven times before the exception is thrown.
                F7::class.java.name -> createSeventhFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java,
                    F4::class.java,
                    F5::class.java,
                    F6::class.java,
                    F7::class.java
                )
            }
        }
    }

/**
 * Lazy seven-child variant, matching the plain one above but with the parent taken from the
 * receiver.
 */
inline fun <reified F1 : Fragment, reified F2 : Fragment, reified F3 : Fragment, reified F4 : Fragment, reified F5 : Fragment, reified F6 : Fragment, reified F7 : Fragment> SevenChildFragment<F1, F2, F3, F4, F5, F6, F7>.createFragmentFactory(
    noinline createFirstFragment: () -> F1,
    noinline createSecondFragment: () -> F2,
    noinline createThirdFragment: () -> F3,
    noinline createFourthFragment: () -> F4,
    noinline createFifthFragment: () -> F5,
    noinline createSixthFragment: () -> F6,
    noinline createSeventhFragment: () -> F7
) = lazy {
    // Runtime class of the receiver at first read, used only if an unexpected name reaches the
    // exception.
    val parentClass = this.javaClass
    object : SevenChildFF<F1, F2, F3, F4, F5, F6, F7>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                F1::class.java.name -> createFirstFragment()
                F2::class.java.name -> createSecondFragment()
                F3::class.java.name -> createThirdFragment()
                F4::class.java.name -> createFourthFragment()
                F5::class.java.name -> createFifthFragment()
                F6::class.java.name -> createSixthFragment()
                F7::class.java.name -> createSeventhFragment()
                else -> throw IllegalFragmentInstantiateException(
                    className,
                    parentClass,
                    F1::class.java,
                    F2::class.java,
                    F3::class.java,
                    F4::class.java,
                    F5::class.java,
                    F6::class.java,
                    F7::class.java
                )
            }
        }
    }
}
