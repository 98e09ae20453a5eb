/*
 * Pairs each failure kind with the integer carried in results and exceptions. ApiError's integer
 * constructor maps integers to entries, and its code property maps them back. Positive values are
 * application codes, 404, 500 and 502 match HTTP statuses, and the negative entries are outside
 * that integer table.
 */
package com.dorriza.base.network.api.error

enum class ErrorCode(val value:Int){
    success(0),
    loginFail(1),
    fail(2),
    parsingPostError(10001),
    actionNameOrMethodNameFail(10002),
    executeMethodFail(10003),
    noFindActionObject(10004),
    actionObjectFail(10005),
    noFindActionObjectMethod(10006),
    uploadFileAndWriteInFileFail(10007),
    uploadFileFail(10008),
    uploadFileAndCodingFail(10009),
    uploadFileAndNameCodingFail(10010),
    uploadFileAndGetInputStreamFail(10011),
    uploadFileAndCreateFileFail(10012),
    uploadFileAndCreateDirFileOrDirNotFind(10013),
    deleteDataFail(10014),
    sessionFailure(10015),
    createThumbnailFail(10016),
    readImsmanifestFileFail(10017),
    saveDataFail(10018),
    unRegister(20001),
    registered(20002),
    IncorrectVerifyCode(20003),
    passwordFail(20004),
    userDisabled(20005),
    weChatUnAuthorize(20006),
    reacquireVerifyCode(20007),
    noFindRes(404),
    internalServerError(500),
    badGateway(502),
    /**
     * Neither negative value is produced by ApiError's integer constructor.
     */
    netWork(-1),
    unKnow(-2),
}
