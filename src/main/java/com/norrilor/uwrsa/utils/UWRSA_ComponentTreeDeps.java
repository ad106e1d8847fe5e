package com.norrilor.uwrsa.utils;

// Empty marker class for Hilt's component tree
class UWRSA_ComponentTreeDeps {

}
